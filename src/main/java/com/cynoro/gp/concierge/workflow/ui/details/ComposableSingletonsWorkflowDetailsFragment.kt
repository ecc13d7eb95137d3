/*
 * Defines reusable composable lambdas for the workflow details screen: an empty one and two tab
 * bodies, each showing a centered caption title with 16 dp padding.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R

internal val emptyContent: @Composable () -> Unit = {}

/**
 * Declared with a ColumnScope receiver, so it can only be invoked from inside a column scope.
 */
internal val taskHistoryTabContent: @Composable ColumnScope.() -> Unit = {
  Text(
    text = stringResource(R.string.gp_concierge_workflow_task_history_title),
    modifier = Modifier.padding(16.dp),
    textAlign = TextAlign.Center,
    style = ConciergeTypography.caption,
  )
}

/**
 * Same layout as the task history tab; only the string resource differs.
 */
internal val overviewTabContent: @Composable ColumnScope.() -> Unit = {
  Text(
    text = stringResource(R.string.common_overview),
    modifier = Modifier.padding(16.dp),
    textAlign = TextAlign.Center,
    style = ConciergeTypography.caption,
  )
}
