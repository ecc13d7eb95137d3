/*
 * Fills an empty tab with a single centred line of body text. Its wording comes from the tab's
 * RequestState via toStatusText and a format string.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.util.toStatusText

/**
 * Shown in place of the list when a tab has no requests; it names the tab's state.
 */
@Composable
internal fun RequestListEmptyView(state: RequestState, modifier: Modifier = Modifier) {
    // The testTag gives UI tests a fixed handle on this view, and the 32 dp padding on every side
    // keeps the text away from the edges.
    Column(
        modifier = modifier.fillMaxWidth().padding(32.dp).testTag("RequestListEmptyView"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The resource takes the status text as its only format argument. The colour comes from
        // the theme's onBackground, so it follows both the light and the dark theme.
        Text(
            text = stringResource(R.string.gp_concierge_request_list_empty_x, state.toStatusText()),
            style = ConciergeTypography.body,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
    }
}
