/*
 * Renders the number of remaining tasks as a full-width heading with only the digits colored. It
 * picks a plural or singular string resource, finds the first run of digits in the localized text
 * and splits around it. The text before and after the number keeps the heading style.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * The sticky header of the "Pending you" list: the number of tasks left, with the number in blue.
 */
@Composable
internal fun TaskListSectionHeader(tasksRemaining: Int) {
    // Values of 1 or less, including 0, take the singular string.
    val taskString = if (tasksRemaining > 1) {
        stringResource(R.string.gp_concierge_home_tasks_to_do_X, tasksRemaining)
    } else {
        stringResource(R.string.gp_concierge_home_task_to_do_1)
    }
    // Example: "3 tasks to do" gives count "3"; text with no digits gives an empty count.
    val count = """\d+""".toRegex().find(taskString)?.value ?: ""
    // A limit of 2 splits only at the first occurrence, so the same number appearing later stays
    // unstyled inside the second part.
    val parts = taskString.split(count, limit = 2)
    Text(
        text = buildAnnotatedString {
            append(parts.getOrNull(0))
            withStyle(SpanStyle(color = ConciergeColor.blue60)) {
                append(count)
            }
            append(parts.getOrNull(1))
        },
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .fillMaxWidth(1f)
            .padding(16.dp),
        style = ConciergeTypography.heading3,
    )
}
