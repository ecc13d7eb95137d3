/*
 * Turns a deep-link Uri into a ConciergeIntent, or null when no known host matches. For firms
 * links with at least two segments, the first segment is the firm id, the second acts as the host
 * and the third as the item id; other links use the real host. The path records the route, and
 * firm links mask any segment containing a digit as %@.
 */
package com.cynoro.gp.concierge.app.intent

import android.net.Uri

fun mapUriToConciergeIntent(uri: Uri): ConciergeIntent? {
    var host = uri.host
    val pathSegments = uri.pathSegments

    var secondPathSegment: String? = null
    var thirdPathSegment: String? = null

    val pathBuilder = StringBuilder()
    // Example: .../firms/123/workflows/45/sign gives path /firms/%@/workflows/%@/sign, firmId 123,
    // host workflows, workflowId 45, action sign. A firms link with one segment falls to the else
    // branch and maps to null.
    if (host == HOST_FIRMS && pathSegments.size > 1) {
        pathBuilder.append("/${host}")
        // Segments containing digits are ids and are replaced by a placeholder
        pathSegments.forEach { segment ->
            when {
                "[0-9]".toRegex().containsMatchIn(segment) -> pathBuilder.append("/%@")
                else -> pathBuilder.append("/$segment")
            }
        }

        secondPathSegment = pathSegments[0]
        host = pathSegments[1]
        thirdPathSegment = pathSegments.getOrNull(2)
    } else {
        pathBuilder.append("/${host}")
        pathSegments.forEach {
            pathBuilder.append("/${it}")
        }
    }

    return when (host) {
        HOST_HOME -> OpenHomeIntent()

        HOST_CAPITAL_ACTIVITY -> OpenCapitalActivityIntent(
            path = pathBuilder.toString(),
            firmId = secondPathSegment,
            capitalCallId = thirdPathSegment
        )

        HOST_INVESTMENTS -> OpenInvestmentsIntent(
            path = pathBuilder.toString(),
            firmId = secondPathSegment,
            investmentId = thirdPathSegment
        )

        HOST_ACCOUNT -> OpenAccountIntent(
            path = pathBuilder.toString(),
            setting = if (pathSegments.isNotEmpty()) pathSegments.last() else null
        )

        HOST_WORKFLOWS -> OpenWorkflowsIntent(
            path = pathBuilder.toString(),
            firmId = secondPathSegment,
            workflowId = thirdPathSegment?.toIntOrNull(),
            isBranchLink = false,
            feature = null,
            action = pathSegments.getOrNull(index = 3)
        )

        HOST_PUSH_OPT_IN -> PushOptInIntent()
        else -> null
    }
}

private const val HOST_HOME = "home"
private const val HOST_CAPITAL_ACTIVITY = "capital-activity"
private const val HOST_INVESTMENTS = "investments"
private const val HOST_ACCOUNT = "account"
private const val HOST_PUSH_OPT_IN = "pushoptin"
private const val HOST_FIRMS = "firms"
private const val HOST_WORKFLOWS = "workflows"
