/*
 * Builds the sticky header of the task list from a Ready state. The header is a heading that
 * states the task count, with the first run of digits in the text tinted blue60. The text comes
 * from string resources and is split around that number, so only the number is colored.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

private class TaskListStickyHeader(
    private val taskListUiState: HomeTaskListUiState.Ready,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Any count of 1 or less, 0 included, uses the fixed single-task string. Only counts above
        // 1 are formatted into the text.
        val taskString = if (taskListUiState.tasksCount > 1) {
            stringResource(R.string.gp_concierge_home_tasks_to_do_X, taskListUiState.tasksCount)
        } else {
            stringResource(R.string.gp_concierge_home_task_to_do_1)
        }

        // The first number in the text is highlighted
        val count = """\d+""".toRegex().find(taskString)?.value ?: ""

        // The limit of 2 splits only at the first match, so any later digits stay in the second
        // part. For example, "5 tasks" splits into "" and " tasks", and the 5 is colored in
        // between.
        val parts = taskString.split(count, limit = 2)
        val annotatedString = buildAnnotatedString {
            append(parts.getOrNull(0))
            withStyle(SpanStyle(color = ConciergeColor.blue60)) {
                append(count)
            }

            append(parts.getOrNull(1))
        }

        // The surface background keeps the sticky header opaque over rows that scroll beneath it.
        // fillMaxWidth(1f) makes that background span the whole row.
        Text(
            text = annotatedString,
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .fillMaxWidth(1f)
                .padding(16.dp),
            style = ConciergeTypography.heading3,
        )
    }
}
