/*
 * Renders themed buttons whose background, border and content colors animate toward targets picked
 * from the enabled, pressed and hovered flags. The text overload wraps its label in Text, uses
 * that label as the analytics identifier and delegates to the content overload. That overload
 * shares one interaction source between the clickable modifier and the color lookups, so press and
 * hover events drive the colors. While loading, clicks do nothing and the content is replaced by a
 * progress indicator sized from the row's measured height.
 */
package com.cynoro.mobile.ink.components.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cynoro.mobile.ink.analytics.LocalMobileAnalytics
import com.cynoro.mobile.ink.analytics.LocalScreen
import com.cynoro.mobile.ink.theme.InkTheme
import com.cynoro.mobile.ink.theme.font.Typography

/**
 * Button is a [Surface] with a horizontal padding configured to host a text or an icon.
 *
 * Previews: [PrimaryButtonPreview], [PrimaryButtonDisabledPreview], [PrimaryButtonLoadingPreview]
 *
 * @param buttonText Button [String]
 * @param onClick OnClick callback lambda
 * @param modifier [Modifier]
 * @param enabled The children will responds to user input if enabled set to true
 * @param isLoading Adds a [CircularProgressIndicator] and makes button onClick un-clickable
 * @param type [ButtonType]
 */
@Composable
fun Button(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    type: ButtonType = ButtonType.Primary,
) {
    // Two buttons with the same label report the same analytics identifier, because the visible
    // text is reused as it.
    Button(
        onClick = onClick,
        content = { Text(buttonText) },
        analyticsIdentifier = buttonText,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        type = type,
    )
}

/**
 * Button is a [Surface] with a horizontal padding configured to host a text or an icon.
 *
 * Previews: [PrimaryButtonPreview], [PrimaryButtonDisabledPreview], [PrimaryButtonLoadingPreview]
 *
 * @param content The content of the button
 * @param onClick OnClick callback lambda
 * @param analyticsIdentifier identifier reported to analytics on click
 * @param modifier [Modifier]
 * @param enabled The children will responds to user input if enabled set to true
 * @param isLoading Adds a [CircularProgressIndicator] and makes button onClick un-clickable
 * @param type [ButtonType]
 */
@Composable
fun Button(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    analyticsIdentifier: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    type: ButtonType = ButtonType.Primary,
) {
    // The source is remembered so it survives recomposition. Clickable emits press and hover
    // interactions into it, and the two collectors below turn them into State that the color
    // lookups read.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()
    // Each lookup on these colors returns a State, so its value is read once per recomposition and
    // passed to animateColorAsState as the new target.
    val colors = type.toButtonColors()
    // When a target changes, for example pressed going from false to true, the color animates
    // toward the new value instead of jumping to it.
    val backgroundColor =
        animateColorAsState(
            colors
                .backgroundColor(
                    enabled = enabled,
                    pressed = isPressed.value,
                    hovered = isHovered.value
                ).value,
            label = "ButtonBackgroundColor"
        )
    val borderColor =
        animateColorAsState(
            colors
                .borderColor(
                    enabled = enabled,
                    pressed = isPressed.value,
                    hovered = isHovered.value
                ).value,
            label = "ButtonBorderColor"
        )
    val contentColor =
        animateColorAsState(
            colors
                .contentColor(
                    enabled = enabled,
                    pressed = isPressed.value,
                    hovered = isHovered.value
                ).value,
            label = "ButtonContentColor"
        )

    // Either local may be absent. Analytics is sent only when both are present.
    val mobileAnalytics = LocalMobileAnalytics.current
    val screen = LocalScreen.current

    // When loading, an empty lambda is used. Clickable is also disabled while loading, so the
    // click is blocked in two places.
    val buttonOnClick =
        if (isLoading) {
            {}
        } else {
            // Without both analytics locals, the caller's lambda is passed straight through rather
            // than wrapped.
            if (mobileAnalytics != null && screen != null) {
                {
                    // The analytics event is sent before the caller's callback runs.
                    mobileAnalytics.buttonClick(analyticsIdentifier, screen)
                    onClick()
                }
            } else {
                onClick
            }
        }

    // The caller's modifier comes first, so semantics it sets sit outside this button's own.
    // Clickable is enabled only when enabled is true and isLoading is false, and no ripple is
    // drawn.
    Surface(
        modifier =
            modifier
                .semantics(mergeDescendants = false) {
                    // Because descendants are not merged here, child content keeps its own
                    // semantics nodes.
                    role = Role.Button
                }.clickable(
                   // Hide ripple (but keep button interactive)
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !isLoading,
                    onClick = buttonOnClick
                ),
        shape = ButtonDefaults.defaultButtonShape,
        color = backgroundColor.value,
        contentColor = contentColor.value,
        border =
            BorderStroke(
                width = ButtonDefaults.defaultBorderWidth,
                color = borderColor.value
            )
    ) {
        // Density is captured so the measured pixel height can be turned into Dp inside the layout
        // callback.
        val localDensity = LocalDensity.current
        // expected button height
        var containerHeight by remember { mutableStateOf(ButtonDefaults.defaultMinHeight) }

        // onGloballyPositioned comes after padding, so it reports the height inside the padding.
        // That height is written to containerHeight, which starts at the default minimum height
        // and triggers recomposition once measured.
        Row(
            modifier =
                Modifier
                    .defaultMinSize(minHeight = ButtonDefaults.defaultMinHeight)
                    .padding(
                        horizontal = ButtonDefaults.defaultHorizontalPadding,
                        vertical = ButtonDefaults.defaultVerticalPadding
                    ).onGloballyPositioned { layoutCoordinates ->
                        containerHeight = with(localDensity) {
                            // The pixel height becomes Dp using the density captured above.
                            layoutCoordinates.size.height.toDp()
                        }
                    },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Providing the animated content color and the body style lets a plain Text inside
            // content pick them up without its own arguments.
            CompositionLocalProvider(
                LocalContentColor provides contentColor.value,
                LocalTextStyle provides Typography.body
            ) {
                // While loading, the content is not composed at all, so the row holds only the
                // indicator.
                if (!isLoading) {
                    content()
                } else {
                    ButtonLoadingIndicator(
                        contentColor = contentColor.value,
                        containerHeight = containerHeight
                    )
                }
            }
        }
    }
}

/**
 * The indicator is square: its side is the measured inner height minus one vertical padding value.
 * For instance, a measured 24dp with 8dp padding gives a 16dp spinner. The test tag lets UI tests
 * find it.
 */
@Composable
private fun ButtonLoadingIndicator(
    contentColor: Color,
    containerHeight: Dp
) {
    // The spinner is drawn in the current animated content color with a fixed 2dp stroke.
    CircularProgressIndicator(
        modifier =
            Modifier
                .testTag("ButtonLoadingIndicator")
                .then(Modifier.size(containerHeight - ButtonDefaults.defaultVerticalPadding)),
        color = contentColor,
        strokeWidth = 2.dp
    )
}

/**
 * Shows the default primary button.
 */
@Preview
@Composable
fun PrimaryButtonPreview() {
    // InkTheme wraps each preview so the theme values are available.
    InkTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The preview passes merged semantics with a content description through the modifier.
            // These sit outside the button's own unmerged Button role.
            Button(
                buttonText = "Button",
                onClick = {},
                modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = "Button Content Description" }
            )
        }
    }
}

/**
 * Shows the disabled state, where clickable is off and the colors are looked up with enabled set
 * to false.
 */
@Preview
@Composable
fun PrimaryButtonDisabledPreview() {
    InkTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                buttonText = "Disabled Button",
                onClick = {},
                enabled = false
            )
        }
    }
}

/**
 * Shows the loading state, where the label is not composed and the spinner takes its place.
 */
@Preview
@Composable
fun PrimaryButtonLoadingPreview() {
    InkTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                buttonText = "Loading Button",
                onClick = {},
                isLoading = true
            )
        }
    }
}

/**
 * This when is used as an expression without an else branch, so it must be exhaustive. Adding a
 * ButtonType entry will not compile until a matching branch is added here.
 */
@Composable
private fun ButtonType.toButtonColors(): ButtonColors =
    when (this) {
        ButtonType.Primary -> ButtonDefaults.primaryButtonColors()
    }
