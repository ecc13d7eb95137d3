/*
 * Previews the round indicator on its own for each TimelineState, stacked in a padded Column, with
 * the same neighbour states as the timeline row preview so the two previews line up case by case.
 */
package com.cynoro.gp.concierge.ui.component.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true)
@Composable
internal fun TimelineRoundIndicatorViewPreview() {
    Surface {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {

            // Modifier.size gives each indicator a fixed 80 by 80 dp box, and the Column's
            // padding(16.dp) keeps all three indicators 16 dp from the Surface edges.
            TimelineRoundIndicatorView(
                state = TimelineState.Complete,
                modifier = Modifier.size(80.dp),

                nextItemState = TimelineState.InProgress,
            )

            TimelineRoundIndicatorView(
                state = TimelineState.InProgress,
                modifier = Modifier.size(80.dp),

                previousItemState = TimelineState.Complete,
                nextItemState = TimelineState.Pending,
            )

            // As in the row preview, the Pending indicator gets only a previous state, so the end
            // of the sequence has no following neighbour.
            TimelineRoundIndicatorView(
                state = TimelineState.Pending,
                modifier = Modifier.size(80.dp),

                previousItemState = TimelineState.InProgress,
            )
        }
    }
}
