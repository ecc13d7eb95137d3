/*
 * Shows three timeline rows in the Compose preview pane, stacked top to bottom inside a Surface,
 * one for each TimelineState in the order Complete, InProgress, Pending.
 */
package com.cynoro.gp.concierge.ui.component.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
internal fun TimelineItemViewPreview() {
    Surface {
        Column {
            // The first row passes only nextItemState because no row sits above it, and its
            // description text names that neighbour state.
            TimelineItemView(
                titleText = "Complete",
                state = TimelineState.Complete,
                descriptionContent = {
                    Text(text = "Next State: In Progress")
                },

                nextItemState = TimelineState.InProgress,
            )

            // The middle row is the only one given both neighbours, and they match the states of
            // the rows directly above and below it.
            TimelineItemView(
                titleText = "In Progress",
                state = TimelineState.InProgress,
                descriptionContent = {
                    Text(text = "Previous State: Complete")
                    Text(text = "Next State: Pending")
                },

                previousItemState = TimelineState.Complete,
                nextItemState = TimelineState.Pending,
            )

            // The last row leaves out nextItemState because nothing follows it, mirroring the
            // first row's missing previousItemState.
            TimelineItemView(
                titleText = "Pending",
                state = TimelineState.Pending,
                descriptionContent = {
                    Text(text = "Previous State: In Progress")
                },

                previousItemState = TimelineState.InProgress,
            )
        }
    }
}
