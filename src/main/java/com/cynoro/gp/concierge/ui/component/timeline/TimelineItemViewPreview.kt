package com.cynoro.gp.concierge.ui.component.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview only: stacks the three states as one timeline, each item receiving its neighbours'
 * states. The indicator text restates those neighbours.
 */
@Preview(showBackground = true)
@Composable
internal fun TimelineItemViewPreview() {
    Surface {
        Column {
            // The first item passes no previousState, so that parameter's default applies.
            TimelineItemView(
                title = "Complete",
                state = TimelineState.Complete,
                topRoundIndicator = {
                    Text(text = "Next State: In Progress")
                },

                nextState = TimelineState.InProgress,
            )

            TimelineItemView(
                title = "In Progress",
                state = TimelineState.InProgress,
                topRoundIndicator = {
                    Text(text = "Previous State: Complete")
                    Text(text = "Next State: Pending")
                },

                previousState = TimelineState.Complete,
                nextState = TimelineState.Pending,
            )

            // The last item omits nextState, mirroring the first item's missing previousState.
            TimelineItemView(
                title = "Pending",
                state = TimelineState.Pending,
                topRoundIndicator = {
                    Text(text = "Previous State: In Progress")
                },

                previousState = TimelineState.InProgress,
            )
        }
    }
}
