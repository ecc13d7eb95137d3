/*
 * Paints a rounded placeholder box with a diagonal three-stop gradient that sweeps sideways
 * without end, as a loading shimmer. The box feeds its measured size back into state, and that
 * size sets both the animation range and the gradient span.
 */
package com.cynoro.gp.concierge.ui.component.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

@Composable
fun ShimmerView(modifier: Modifier) {
    // Stays zero until the first measure, so the sweep range starts as 0 to 0 and the gradient is
    // flat until onSizeChanged reports a real size.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition()

    // Runs from minus to plus twice the width every 2000 ms; for a box 100 px wide, the gradient
    // start moves from -200 to 200.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000)
        ),
        label = "shimmerTransition"
    )

    val colors = when {
        isSystemInDarkTheme() -> listOf(
            ConciergeColor.gray90,
            ConciergeColor.gray100,
            ConciergeColor.gray90
        )
        else -> listOf(
            ConciergeColor.gray30,
            ConciergeColor.gray40,
            ConciergeColor.gray30
        )
    }

    // The gradient ends one width to the right of its start and at full height, so the band
    // crosses the box diagonally.
    Box(
        modifier = modifier.background(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            ),
            shape = RoundedCornerShape(4.dp)
        ).onSizeChanged { size = it }
    )
}
