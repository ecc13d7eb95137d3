/*
 * Draws a circular extended floating action button that logs each click to analytics before
 * running the caller's handler, and animates its colors and size while held down. A single
 * remembered interaction source is both passed to ExtendedFloatingActionButton and read here for
 * pressed state, so the press the button registers is what drives the color and scale animations.
 * Text inside the button gets the body typography through ProvideTextStyle.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.analytics.LocalMobileAnalytics
import com.cynoro.mobile.ink.analytics.LocalScreen

@Composable
fun FloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    identifier: String,
    modifier: Modifier = Modifier,
    expanded: Boolean = false
) {
    // Either value may be null; the click is then still handled, only the analytics report is
    // skipped.
    val screen = LocalScreen.current
    val analytics = LocalMobileAnalytics.current

    // Reports the click to analytics when a screen is known, then runs the caller's action.
    val onButtonClick = {
        if (screen != null) {
            analytics?.buttonClick(identifier, screen)
        }
        onClick()
    }

    // Remembered so the same source survives recomposition; a fresh one each time would drop the
    // pressed state mid-press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Pressed uses blue20 in dark theme and blue90 in light theme; at rest it falls back to the
    // theme's onSurface.
    val backgroundColor by animateColorAsState(
        targetValue = if (isPressed) {
            if (isSystemInDarkTheme()) ConciergeColor.blue20 else ConciergeColor.blue90
        } else {
            MaterialTheme.colorScheme.onSurface
        },
        label = "fabContainerColor"
    )

    val clickedContentColor by animateColorAsState(
        targetValue = if (isPressed) {
            // Only dark theme changes the content color on press; light theme keeps onPrimary in
            // both states.
            if (isSystemInDarkTheme()) ConciergeColor.gray90 else MaterialTheme.colorScheme.onPrimary
        } else {
            MaterialTheme.colorScheme.onPrimary
        },
        label = "fabContentColor"
    )

    // Shrinks to 90% while held and animates back to full size on release.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.9f else 1.0f,
        label = "fabScale"
    )

    // At exactly 1f the caller's modifier passes through unchanged, so no graphics layer is added
    // at rest; mid-animation, e.g. scale 0.95, both axes shrink equally.
    val clickModifier = if (scale == 1f) {
        modifier
    } else {
        modifier.graphicsLayer(scaleX = scale, scaleY = scale)
    }

    ProvideTextStyle(ConciergeTypography.body) {
        ExtendedFloatingActionButton(
            text = text,
            icon = icon,
            onClick = onButtonClick,
            modifier = clickModifier,
            expanded = expanded,
            shape = CircleShape,
            containerColor = backgroundColor,
            contentColor = clickedContentColor,
            interactionSource = interactionSource,
        )
    }
}

/**
 * Expanded is true so the label is visible beside the icon.
 */
@Preview
@Composable
private fun FloatingActionButtonPreview() {
    ConciergeMaterial3Theme {
        FloatingActionButton(
            text = { Text("Commit") },
            icon = { Icon(Icons.Rounded.Send, null) },
            onClick = { },
            identifier = "commit",
            expanded = true,
        )
    }
}
