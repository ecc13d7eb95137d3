/*
 * Draws a static shimmer skeleton that stands in for a workflow thread screen while it loads. The
 * public WorkflowThreadLoadingView stacks a block of header bars, a column of message placeholders
 * built from MessageLoadingView, and an input bar from InputBoxLoadingView, which a weighted
 * spacer pushes to the bottom. Each placeholder is a ShimmerView whose shape and size come only
 * from its Modifier, and no state or data passes between the functions.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

@Composable
private fun InputBoxLoadingView() {
    // Input bar placeholder, with a 22 dp circle, a 44 dp pill and a fixed 55 dp wide pill, spaced
    // 12 dp apart.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        ShimmerView(
            Modifier
                .size(22.dp)
                .clip(CircleShape)
        )
        // The Row-scope weight lets this pill take whatever width is left after the two fixed
        // shapes and the two 12 dp gaps.
        ShimmerView(
            Modifier
                .clip(RoundedCornerShape(44.dp))
                .weight(1f)
                .height(44.dp)
        )
        ShimmerView(
            Modifier
                .clip(RoundedCornerShape(44.dp))
                .width(55.dp)
                .height(44.dp)
        )
    }
}

@Composable
private fun MessageLoadingView() {
    // A 36 dp circle sits beside a column of bars that starts 8 dp to its right.
    Row {
        // Header: Profile picture and name
        ShimmerView(
            Modifier
                .clip(CircleShape)
                .size(36.dp)
        )
        Column(modifier = Modifier.padding(start = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The Row measures unweighted children in order against the width still left. On a
                // 300 dp column this bar gets 90 dp, and the next one gets 0.25 of (210 - 8) =
                // 50.5 dp plus its 8 dp padding.
                ShimmerView(
                    Modifier
                        .fillMaxWidth(0.3f)
                        .height(24.dp)
                )

                // The 12 dp bar sits level with the bottom edge of the 24 dp bar beside it,
                // overriding the Row's Top alignment.
                ShimmerView(
                    Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(0.25f)
                        .height(12.dp)
                        .align(Alignment.Bottom)
                )
            }

            // Message lines
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.9f)
                    .height(16.dp)
            )
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.7f)
                    .height(16.dp)
            )
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.4f)
                    .height(16.dp)
            )
        }
    }
}

@Composable
fun WorkflowThreadLoadingView() {
    // fillMaxSize comes first so the Column spans the full height that the bottom Spacer's weight
    // divides up.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Top section with workflow info shimmer
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.66f)
                    .height(24.dp)
            )
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.33f)
                    .height(18.dp)
            )
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.5f)
                    .height(18.dp)
            )
            ShimmerView(
                Modifier
                    .fillMaxWidth(1f)
                    .height(44.dp)
            )
        }

        // Message threads shimmer
        Column(
            modifier = Modifier
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // This short bar is centred, overriding the Column's Start alignment, and the same
            // holds for the matching bar below.
            ShimmerView(
                Modifier
                    .fillMaxWidth(0.15f)
                    .height(12.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Parent message 1
            ShimmerView(
                Modifier
                    .fillMaxWidth(1f)
                    .height(48.dp)
            )

            // Two message placeholders are separated by a centred divider bar, each 24 dp apart.
            MessageLoadingView()

            ShimmerView(
                Modifier
                    .fillMaxWidth(0.15f)
                    .height(12.dp)
                    .align(Alignment.CenterHorizontally)
            )

            MessageLoadingView()

            // New thread button shimmer
            ShimmerView(
                Modifier
                    .fillMaxWidth(1f)
                    .height(58.dp)
            )
        }

        // Bottom input message box
        Spacer(modifier = Modifier.weight(1f))
        // The weighted Spacer above takes all spare height, so this bar lands at the bottom. If
        // the content above overflows, the Spacer gets no height.
        InputBoxLoadingView()
    }
}

@Preview(showBackground = true)
@Composable
private fun WorkflowThreadLoadingViewPreview() {
    // The preview is wrapped in the app theme so it renders under the same theme as the screen.
    ConciergeMaterial3Theme {
        WorkflowThreadLoadingView()
    }
}
