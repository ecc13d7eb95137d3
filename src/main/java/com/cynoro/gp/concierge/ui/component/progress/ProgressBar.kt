/*
 * Draws a rounded horizontal progress bar that fills from empty up to a given fraction, with up to
 * two optional legend rows beneath it. ProgressBar keeps a saveable flag that turns true the first
 * time the indicator reads its progress lambda. That change retargets animateFloatAsState from 0
 * to the real value. The legend rows reuse the bar's track and fill colors as small dots, so each
 * label matches a part of the bar. A preview shows the component inside the app theme.
 */
package com.cynoro.gp.concierge.ui.component.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    filledLabel: String? = null,
    unfilledLabel: String? = null,
) {
    // Because the flag survives recreation, a restored screen starts with the target already at
    // progress. The animation then begins at the full value instead of replaying from zero.
    var showProgress by rememberSaveable { mutableStateOf(false) }

    // Animate the progress value
    val animatedProgress: Float by animateFloatAsState(
        targetValue = if (showProgress) progress else 0f,
        animationSpec =
            tween(
                durationMillis = 1500,
                delayMillis = 10,
            ),
        label = "ProgressAnimation",
    )
    // These two colors are shared by the bar and the legend dots, so changing one here keeps the
    // bar and its legend in step.
    val progressColor = ConciergeColor.blue60
    val backgroundColor = ConciergeColor.gray40

    Column(modifier = modifier) {
        // The lambda runs when the indicator reads progress, so the first read flips the flag and
        // recomposes once; later writes of true change nothing. With progress 0.8, the bar grows
        // from 0 to 0.8 over 1500 ms after a 10 ms delay. A later change of progress animates from
        // the current value with the same tween.
        LinearProgressIndicator(
            progress = {
                // Reading the progress for the first time starts the animation
                showProgress = true
                animatedProgress
            },
            modifier = Modifier.fillMaxWidth().height(8.dp),
            color = progressColor,
            trackColor = backgroundColor,
            strokeCap = StrokeCap.Round,
        )
        // A null or empty label hides its whole row. The unfilled row comes first, with the larger
        // top gap.
        if (!unfilledLabel.isNullOrEmpty()) {
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // An empty Spacer with a circular background serves as an 8 dp legend dot.
                Spacer(
                    modifier =
                    Modifier
                        .padding(4.dp)
                        .size(8.dp)
                        .background(backgroundColor, shape = CircleShape),
                )

                Text(
                    text = unfilledLabel,
                    modifier = Modifier.padding(start = 4.dp),
                    style = ConciergeTypography.caption,
                )
            }
        }

        // This dot uses the fill color, so it marks the completed part of the bar.
        if (!filledLabel.isNullOrEmpty()) {
            Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(
                    modifier =
                    Modifier
                        .padding(4.dp)
                        .size(8.dp)
                        .background(progressColor, shape = CircleShape),
                )

                Text(
                    text = filledLabel,
                    modifier = Modifier.padding(start = 4.dp),
                    style = ConciergeTypography.caption,
                )
            }
        }
    }
}

@Preview
@Composable
fun ProgressBarPreview() {
    ConciergeMaterial3Theme {
        // Passes a fixed 0.8 fraction with both labels set, so both legend rows render.
        ProgressBar(
            progress = 0.8f,
            filledLabel = "Year 2, 29 Days Left (80%)",
            unfilledLabel = "December 26, 2025 (3% Vested /226 Days)",
        )
    }
}
