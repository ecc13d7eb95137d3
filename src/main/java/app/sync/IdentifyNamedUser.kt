/*
 * Builds an identify body from request.B, the contact id and r0_2.c(owner), sends it through
 * owner.d for namedUserId, and applies a non-null result body only when d() holds.
 */
package app.sync

import app.sync.p_2
import app.sync.r0_2
import app.sync.t0_2

import sg.d0_2

// Sends an identify request and applies the returned result on success.
private class IdentifyNamedUser(
    private val owner: r0_2,
    private val namedUserId: String,
    private val request: t0_2,
) : suspend () -> Boolean {
        @Suppress("UNCHECKED_CAST", "warnings")
        override suspend fun invoke(): Boolean {
            val client = owner.d
            // contactId is null when owner.n() returns null, and is still put into the body.
            val contactId = owner.n()?.z
            val body = d0_2.L(
                "named_user_id" to request.B,
                "type" to "identify",
                "contact_id" to contactId,
                "possibly_orphaned_contact_id" to r0_2.c(owner),
            )
            val result = client.b(namedUserId, body)
            if (result.b != null && result.d()) {
                r0_2.e(owner, result.b as p_2, request.B, /* fire = */ false)
            }
            // Reports true when d() or c() holds, even if no result body was applied.
            return result.d() || result.c()
        }
    }
