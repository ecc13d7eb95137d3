package com.cynoro.gp.concierge.ui.component.progress

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import kotlin.math.abs

private const val FirstLineHeadDuration = 800
private const val FirstLineTailDuration = 800
private const val FirstLineTailDelay = 400
private const val FirstLineHeadDelay = 0

private const val LinearAnimationDuration = 1800

private val SemanticsBoundsPadding = 10.dp

private val LinearIndicatorHeight = 2.dp

/**
 * This modifier pushes up the semantics bounds of the target it's applied to.
 * Example: a Material indeterminate horizontal progress indicator.
 */
private val IncreaseSemanticsBounds: Modifier = Modifier
    // Measures the content with extra vertical room, reports a height reduced by that room,
    // and places the content shifted up by [SemanticsBoundsPadding].
    .layout { measurable, constraints ->
        val semanticsBoundsPaddingPx = SemanticsBoundsPadding.roundToPx()
        // Increase the constraints' height to make room for the increased semantics bounds.
        val placeable = measurable.measure(constraints.offset(0, semanticsBoundsPaddingPx * 2))
        // The reported height drops the extra room again, so the layout footprint stays at the
        // content's own height while the semantics bounds reach SemanticsBoundsPadding above and
        // below it.
        layout(placeable.width, placeable.height - semanticsBoundsPaddingPx * 2) {
            placeable.placeRelative(0, -semanticsBoundsPaddingPx)
        }
    }
    // Any semantics we need to include should go here.
    .semantics(mergeDescendants = true) { }
    .padding(vertical = SemanticsBoundsPadding)

@Composable
fun IndeterminateProgressBar(
    modifier: Modifier = Modifier,
) {
    // Both lines share one transition, so head and tail stay on the same clock and in phase.
    val infiniteTransition = rememberInfiniteTransition()
    val firstLineHead by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = LinearAnimationDuration
                0f at FirstLineHeadDelay using EaseInOutCubic
                // After 800 ms the head holds at 1 for the rest of the 1800 ms cycle.
                1f at FirstLineHeadDuration
            },
        ),
    )
    val firstLineTail by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = LinearAnimationDuration
                0f at FirstLineTailDelay using EaseInOutCubic
                1f at FirstLineTailDelay + FirstLineTailDuration
            },
        ),
    )

    Canvas(
        modifier = modifier
            .then(IncreaseSemanticsBounds)
            .progressSemantics()
            .fillMaxWidth()
            .height(LinearIndicatorHeight),
    ) {
        // The stroke fills the whole LinearIndicatorHeight.
        val strokeWidth = size.height

        // Head runs from 0 to 800 ms and tail from 400 to 1200 ms. Both then rest at 1 until 1800
        // ms, so nothing is drawn for that last 600 ms.
        if (firstLineHead - firstLineTail > 0) {
            drawLinearIndicator(
                color = ConciergeColor.blue60,
                startFraction = firstLineHead,
                endFraction = firstLineTail,
                strokeWidth = strokeWidth,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}

@Preview
@Composable
private fun IndeterminateProgressBarPreview() {
    ConciergeMaterial3Theme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            IndeterminateProgressBar(modifier = Modifier.padding(8.dp))
        }
    }
}

private fun DrawScope.drawLinearIndicator(
    color: Color,
    startFraction: Float,
    endFraction: Float,
    strokeWidth: Float,
    strokeCap: StrokeCap,
) {
    val width = size.width
    // Start drawing from the vertical center of the stroke
    val yOffset = size.height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // RTL mirrors both ends. With width 100, head 0.8 and tail 0.3, LTR draws from 80 to 30 and
    // RTL draws from 70 to 20.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    // To draw this line in a single [drawLine] call, we must offset our start and end points
    // by half the stroke's width (as each isn't drawn from the center) and coerce them to
    // remain between the padding allocated by the drawing area
    val offset = strokeWidth / 2
    // Keeps the round caps inside the canvas. Width must be at least strokeWidth, because coerceIn
    // throws when given an empty range.
    val coerceRange = offset..(width - offset)

    val adjustedStart = barStart.coerceIn(coerceRange)
    val adjustedEnd = barEnd.coerceIn(coerceRange)

    // Skips a zero-length segment. The gradient fades to transparent at both ends of the bar.
    if (abs(endFraction - startFraction) > 0f) {
        drawLine(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color.Transparent,
                    color,
                    Color.Transparent,
                ),
                start = Offset(x = adjustedStart, y = 0.0f),
                end = Offset(x = adjustedEnd, y = 0.0f),
            ),
            start = Offset(adjustedStart, yOffset),
            end = Offset(adjustedEnd, yOffset),
            strokeWidth = strokeWidth,
            cap = strokeCap,
        )
    }
}
