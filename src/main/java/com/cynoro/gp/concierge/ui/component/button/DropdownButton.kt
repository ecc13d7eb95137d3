/*
 * Draws a read-only outlined text field that shows the selected value with a drop-down arrow and
 * acts as a button calling onClick. Typing never changes it, because onValueChange ignores input
 * and the value always comes from selectedValue. A custom interaction source watches the field's
 * press events and calls the newest onClick when a press is released. Under the field it can show
 * description content and, while hasError is true, error content, both in footnote style. The
 * surrounding column animates its height as these parts appear or disappear.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun DropdownButton(
    selectedValue: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    hasError: Boolean = false,
    descriptionContent: (@Composable () -> Unit)? = null,
    errorContent: @Composable (Modifier) -> Unit = {},
) {
    // The offset draws the column 8dp higher without changing the space it takes in layout, and
    // animateContentSize smooths height changes when the error or description content shows or
    // hides.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .offset(y = (-8).dp)
            .wrapContentHeight()
            .animateContentSize()
    ) {
        // Turns a press release on the read-only field into a click; presses are not forwarded.
        val currentOnClick = rememberUpdatedState(onClick)
        // With no keys, remember keeps one source for the life of this composition, so the
        // rememberUpdatedState holder is what lets it call the newest onClick rather than the
        // first one.
        val interactionSource = remember {
            object : MutableInteractionSource {
                /**
                 * Sixteen extra slots with DROP_OLDEST mean emit never waits on slow collectors;
                 * once the buffer is full, the oldest interactions are lost.
                 */
                override val interactions = MutableSharedFlow<Interaction>(
                    extraBufferCapacity = 16,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST,
                )

                /**
                 * Presses and releases never reach collectors of interactions, so the field shows
                 * no pressed state, while focus and other interactions pass through.
                 */
                override suspend fun emit(interaction: Interaction) {
                    when (interaction) {
                        is PressInteraction.Release -> currentOnClick.value()
                        is PressInteraction.Press -> Unit
                        else -> interactions.emit(interaction)
                    }
                }

                /**
                 * tryEmit skips the filter above, so anything sent this way, presses included,
                 * reaches the flow unchanged.
                 */
                override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
            }
        }

        OutlinedTextField(
            value = selectedValue,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                // The field's own click action only focuses it; a click from accessibility services
                // opens the dropdown as a press does.
                .semantics { onClick(action = { onClick(); true }) }
                .wrapContentHeight(),
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = if (selectedValue.isNotEmpty()) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outline
                },
                unfocusedLabelColor = if (selectedValue.isNotEmpty()) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                unfocusedTrailingIconColor = if (selectedValue.isNotEmpty()) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
            ),
            textStyle = ConciergeTypography.body,
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            isError = hasError,
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
        )

        // The description is independent of hasError, so both can show at once, with the
        // description first.
        if (descriptionContent != null) {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
                LocalTextStyle provides ConciergeTypography.footnote,
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                descriptionContent()
            }
        }

        // errorContent gets a modifier with 4dp top padding to apply itself; the default lambda
        // draws nothing, so an error with no content only turns the field red.
        if (hasError) {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.error,
                LocalTextStyle provides ConciergeTypography.footnote,
            ) {
                errorContent(Modifier.padding(top = 4.dp))
            }
        }
    }
}

/**
 * Shows the button inside the app theme with a fixed value; a click prints a line to standard
 * output.
 */
@Composable
fun DropdownButtonPreview() {
    ConciergeMaterial3Theme {
        DropdownButton("Test value", {
            println("on click")
        })
    }
}
