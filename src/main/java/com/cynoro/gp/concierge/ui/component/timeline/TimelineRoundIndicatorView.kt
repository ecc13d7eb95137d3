/*
 * Draws one node of a vertical timeline on a Canvas: a connector from the top edge toward the
 * centre, a circle at the centre, and a connector from below the circle to the bottom edge. The
 * composable works out the colour and dashing of each connector from this item's state and its
 * neighbours' states, then passes them to three DrawScope helpers that all measure from the canvas
 * centre. The top connector is skipped when there is no previous item. The bottom connector is
 * skipped when there is no next item, unless this item is Canceled.
 */
package com.cynoro.gp.concierge.ui.component.timeline

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

private val LineWidth = 2.dp
private val DashedLineWidth = 1.dp
private val DashedLineGap = 3.dp
private val CurrentStateDefaultVerticalOffset = 8.dp
private val CurrentStateInProgressVerticalOffset = 12.dp
private val StrokeCircleWidth = 4.dp
private val FilledCircleRadius = 6.dp
/**
 * Connectors stop 8dp from the centre by default, leaving a 2dp gap around a 6dp filled circle.
 * The in-progress ring reaches 10dp (8dp radius plus half of the 4dp stroke), so its connectors
 * stop at 12dp to keep the same 2dp gap.
 */
private val StrokeCircleRadius = CurrentStateDefaultVerticalOffset

@Composable
fun TimelineRoundIndicatorView(
    state: TimelineState,
    modifier: Modifier = Modifier,
    previousItemState: TimelineState? = null,
    nextItemState: TimelineState? = null
) {
    // The dashed flags are recomputed whenever this item's state or its neighbour's state changes
    val isTopLineDashed = remember(state, previousItemState) {
        // A null previous state matches nothing, so the result is false. For example, previous
        // InProgress with this item Pending gives true, while previous Complete gives false.
        previousItemState in listOf(
            TimelineState.Pending,
            TimelineState.PendingCanceled,
            TimelineState.Canceled
        ) || previousItemState == TimelineState.InProgress && state == TimelineState.Pending
    }
    // A dashed line always uses the outline colour. Otherwise it takes the previous item's colour,
    // which is null when there is no previous item, so the line is not drawn.
    val topLineColor = if (isTopLineDashed) MaterialTheme.colorScheme.outline
    else previousItemState?.toColor()
    val indicatorColor = state.toColor()
    val isBottomLineDashed = remember(state, nextItemState) {
        // A Canceled item gets a dashed bottom line even when nextItemState is null, because the
        // state check does not depend on a next item.
        nextItemState in listOf(TimelineState.Pending, TimelineState.PendingCanceled) ||
                state == TimelineState.Canceled
    }
    val bottomLineColor = if (isBottomLineDashed) MaterialTheme.colorScheme.outline
    else nextItemState?.toColor()

    Canvas(modifier = modifier) {
        topLineColor?.let {
            drawTopLine(
                currentState = state,
                color = it,
                dashed = isTopLineDashed
            )
        }
        drawIndicatorCircle(
            currentState = state,
            color = indicatorColor
        )
        bottomLineColor?.let {
            drawBottomLine(
                currentState = state,
                color = it,
                dashed = isBottomLineDashed
            )
        }
    }
}

private fun DrawScope.drawBottomLine(
    currentState: TimelineState,
    color: Color,
    dashed: Boolean
) {
    val x = size.width / 2
    val y = size.height / 2
    // Dash intervals are 3dp on and 3dp off, starting at phase 0.
    val pathEffect = if (dashed) PathEffect.dashPathEffect(
        floatArrayOf(
            DashedLineGap.toPx(),
            DashedLineGap.toPx()
        ), 0f
    ) else null
    // On a canvas 100px tall at density 1, a non-InProgress item's line runs from y=58 to y=100.
    drawLine(
        color = color,
        start = Offset(
            x = x,
            y = y + (
                    if (currentState == TimelineState.InProgress) CurrentStateInProgressVerticalOffset.toPx()
                    else CurrentStateDefaultVerticalOffset.toPx()
                    )
        ),
        end = Offset(
            x = x,
            y = size.height
        ),
        strokeWidth = if (dashed) DashedLineWidth.toPx() else LineWidth.toPx(),
        pathEffect = pathEffect
    )
}

private fun DrawScope.drawIndicatorCircle(
    currentState: TimelineState,
    color: Color
) {
    val x = size.width / 2
    val y = size.height / 2
    // InProgress and Canceled are drawn as an 8dp ring with a 4dp stroke. Every other state is
    // drawn as a filled 6dp disc.
    val circleStroke = currentState == TimelineState.InProgress || currentState == TimelineState.Canceled
    val style: DrawStyle = if (circleStroke) Stroke(width = StrokeCircleWidth.toPx()) else Fill
    drawCircle(
        color = color,
        radius = if (circleStroke) StrokeCircleRadius.toPx() else FilledCircleRadius.toPx(),
        center = Offset(x = x, y = y),
        style = style
    )
}

private fun DrawScope.drawTopLine(
    currentState: TimelineState,
    color: Color,
    dashed: Boolean
) {
    val x = size.width / 2
    val y = size.height / 2
    val pathEffect = if (dashed) PathEffect.dashPathEffect(
        floatArrayOf(
            DashedLineGap.toPx(),
            DashedLineGap.toPx()
        ), 0f
    ) else null
    // Mirrors drawBottomLine: it runs from the top edge down to the same offset above the centre.
    drawLine(
        color = color,
        start = Offset(x = x, y = 0f),
        end = Offset(
            x = x,
            y = y - (
                    if (currentState == TimelineState.InProgress) CurrentStateInProgressVerticalOffset.toPx()
                    else CurrentStateDefaultVerticalOffset.toPx()
                    )
        ),
        strokeWidth = if (dashed) DashedLineWidth.toPx() else LineWidth.toPx(),
        pathEffect = pathEffect
    )
}

@Composable
private fun TimelineState.toColor(): Color {
    // The exhaustive `when` makes a new TimelineState constant a compile error here until it is
    // given a colour.
    return when (this) {
        TimelineState.InProgress,
        TimelineState.Complete -> ConciergeColor.blue60

        TimelineState.Failed,
        TimelineState.OnHold,
        TimelineState.Canceled,
        TimelineState.Pending,
        TimelineState.PendingCanceled -> MaterialTheme.colorScheme.outline
    }
}

@PreviewLightDark
@Composable
private fun RoundedIndicatorViewPreview() {
    ConciergeMaterial3Theme {

    }
}
