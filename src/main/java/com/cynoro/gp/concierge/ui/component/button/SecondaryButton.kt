/*
 * Draws a pill-shaped outlined button whose border and label fade between a resting color and a
 * pressed color, both picked by the system dark theme. Each click is reported to the analytics
 * supplied by the composition, and then the caller's handler runs. One interaction source carries
 * press state to the color animations and to the button itself.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.analytics.LocalMobileAnalytics
import com.cynoro.mobile.ink.analytics.LocalScreen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondaryButton(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so it survives recomposition; the same instance goes to OutlinedButton, otherwise
    // isPressed would never turn true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isSystemDarkMode = isSystemInDarkTheme()
    // Used as the resting color for both border and text: white in dark theme, gray100 in light.
    val rippleColor = if (isSystemDarkMode) ConciergeColor.white else ConciergeColor.gray100
    // Animates toward the new target whenever isPressed flips; for example, pressing in light
    // theme moves from gray100 to blue80 and back on release.
    val borderColor by animateColorAsState(
        if (isPressed) (if (isSystemDarkMode) ConciergeColor.blue20 else ConciergeColor.blue80) else rippleColor
    )
    val textColor by animateColorAsState(
        if (isPressed) (if (isSystemDarkMode) ConciergeColor.blue20 else ConciergeColor.blue80) else rippleColor
    )
    val analytics = LocalMobileAnalytics.current
    val screen = LocalScreen.current
    // The click is logged only when both a screen and an analytics object are present, while
    // onClick always runs, after any logging.
    val clickTrackingAction = {
        screen?.let { screen ->
            analytics?.buttonClick(buttonText, screen)
        }
        onClick()
    }

    // Lets the button keep its own minimum height instead of the 48dp touch target
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The 44dp minimum height follows the caller's modifier and applies only when the incoming
        // constraints set no minimum height.
        OutlinedButton(
            onClick = clickTrackingAction,
            modifier = modifier.defaultMinSize(minHeight = 44.dp),
            shape = CircleShape,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = textColor
            ),
            border = BorderStroke(
                width = 1.dp,
                color = borderColor
            ),
            contentPadding = PaddingValues(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
            interactionSource = interactionSource
        ) {
            // The label takes its color from contentColor, so it tracks the animated textColor.
            Text(
                text = buttonText,
                modifier = Modifier
                    .alpha(1.0f),
                style = ConciergeTypography.body
            )
        }
    }
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    // Filling the surface and then wrapping content centers the button in the preview.
    Surface(modifier = Modifier.fillMaxSize().wrapContentSize()) {
        SecondaryButton(
            buttonText = "Button",
            onClick = {}
        )
    }
}
