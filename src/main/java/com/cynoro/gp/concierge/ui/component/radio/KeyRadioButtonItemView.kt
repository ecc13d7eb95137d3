/*
 * Draws a labelled row with a radio button on its trailing side and, optionally, extra content
 * that slides open beneath the row while it is selected. The component holds no selection state of
 * its own: the caller passes selected and changes it in onClick, as the preview does with one
 * shared index. The row is handed to KeyValueItemView, with the name as its key and the
 * RadioButton placed through the valueContent slot. The enabled flag decides both whether the row
 * can be clicked and how strongly the label is tinted.
 */
package com.cynoro.gp.concierge.ui.component.radio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemDefaults
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

@Composable
fun KeyRadioButtonItemView(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    name: String,
    enabled: Boolean = true,
    showInfoIcon: Boolean = false,
    onInfoClick: () -> Unit = {},
    expandedContent: (@Composable (selected: Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // Remembered so the same source survives recomposition; the row's clickable and the
        // RadioButton are both given this one instance.
        val interactionSource = remember { MutableInteractionSource() }
        // The RadioButton gets onClick = null, so it adds no click handling of its own and taps on
        // it reach the row's clickable, making the whole row a single click target that fires
        // onClick once.
        KeyValueItemView(
            key = name,
            // The item only reacts to clicks while it is enabled
            modifier = (
                if (enabled) {
                    // The indication is taken from LocalIndication so the ripple follows the
                    // current theme, and clickable comes before padding so the 16dp padding is
                    // part of the touch and ripple area.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        onClick = onClick,
                    )
                } else {
                    // When disabled no clickable is attached, so onClick is never called, yet the
                    // same 16dp padding still applies and the row keeps its size when enabled
                    // toggles.
                    Modifier
                }
            ).padding(16.dp),
            colors =
                KeyValueItemDefaults.colors(
                    keyColor =
                        if (enabled) {
                            // The enabled label uses the plain onBackground color.
                            MaterialTheme.colorScheme.onBackground
                        } else {
                            // The disabled label is the same color at 38% alpha; the RadioButton
                            // is also given enabled, so both parts of the row dim together.
                            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f)
                        },
                ),
            verticalAlignment = Alignment.CenterVertically,
            onInfoClick = onInfoClick,
            showInfoIcon = showInfoIcon,
            valueContent = { contentModifier ->
                RadioButton(
                    selected = selected,
                    onClick = null,
                    modifier = contentModifier,
                    enabled = enabled,
                    colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.outline),
                    interactionSource = interactionSource,
                )
            },
        )
        // Without expandedContent nothing is placed below the row and no animation is set up.
        if (expandedContent != null) {
            // The content expands vertically when selected turns true and shrinks when it turns
            // false; during the shrink it stays composed until the animation ends.
            AnimatedVisibility(
                visible = selected,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                Box(
                    modifier = Modifier.padding(vertical = 8.dp),
                ) {
                    // The flag is passed through so the content can tell when it is on its way
                    // out: while it shrinks, this call recomposes with selected already false.
                    expandedContent(selected)
                }
            }
        }
    }
}

/**
 * Shows two items bound to one index, so they act as a single-choice group where selecting one
 * collapses the other.
 */
@Preview(showBackground = true)
@Composable
fun RadioGroupItemPreview() {
    ConciergeMaterial3Theme {
        // Starting at 0 means "Salary" is selected and expanded at first; tapping "Bonus" sets 1,
        // so Salary shrinks while Bonus expands.
        var selectedPosition by remember { mutableIntStateOf(0) }

        Column(modifier = Modifier.fillMaxWidth()) {
            // Each inner row pads 8dp on top and then 8dp vertically, which gives 16dp above and
            // 8dp below, inside the 8dp vertical padding the Box adds around the expanded content.
            KeyRadioButtonItemView(
                selected = selectedPosition == 0,
                onClick = { selectedPosition = 0 },
                name = "Salary",
                expandedContent = {
                    KeyValueItemView(
                        modifier = Modifier.padding(top = 8.dp).padding(PaddingValues(vertical = 8.dp)),
                        key = "Pay Run Date",
                        value = "28 Jul 2025",
                        colors =
                            KeyValueItemDefaults.colors(
                                keyColor = MaterialTheme.colorScheme.surfaceVariant,
                                valueColor = MaterialTheme.colorScheme.surfaceVariant,
                            ),
                        styles = KeyValueItemDefaults.textStyles(keyTextStyle = MaterialTheme.typography.bodySmall,
                        valueTextStyle = MaterialTheme.typography.bodyMedium,
                        ),
                    )
                    KeyValueItemView(
                        modifier = Modifier.padding(top = 8.dp).padding(PaddingValues(vertical = 8.dp)),
                        key = "Payment Date",
                        value = "25 Jul 2025",
                        colors =
                            KeyValueItemDefaults.colors(
                                keyColor = MaterialTheme.colorScheme.surfaceVariant,
                                valueColor = MaterialTheme.colorScheme.surfaceVariant,
                            ),
                        styles = KeyValueItemDefaults.textStyles(keyTextStyle = MaterialTheme.typography.bodySmall,
                        valueTextStyle = MaterialTheme.typography.bodyMedium,
                        ),
                    )
                },
            )
            // Same layout as the first item with its own dates; it is selected only while the
            // index is 1.
            KeyRadioButtonItemView(
                selected = selectedPosition == 1,
                onClick = { selectedPosition = 1 },
                name = "Bonus",
                expandedContent = {
                    KeyValueItemView(
                        modifier = Modifier.padding(top = 8.dp).padding(PaddingValues(vertical = 8.dp)),
                        key = "Pay Run Date",
                        value = "18 May 2026",
                        colors =
                            KeyValueItemDefaults.colors(
                                keyColor = MaterialTheme.colorScheme.surfaceVariant,
                                valueColor = MaterialTheme.colorScheme.surfaceVariant,
                            ),
                        styles = KeyValueItemDefaults.textStyles(keyTextStyle = MaterialTheme.typography.bodySmall,
                        valueTextStyle = MaterialTheme.typography.bodyMedium,
                        ),
                    )
                    KeyValueItemView(
                        modifier = Modifier.padding(top = 8.dp).padding(PaddingValues(vertical = 8.dp)),
                        key = "Payment Date",
                        value = "20 May 2026",
                        colors =
                            KeyValueItemDefaults.colors(
                                keyColor = MaterialTheme.colorScheme.surfaceVariant,
                                valueColor = MaterialTheme.colorScheme.surfaceVariant,
                            ),
                        styles = KeyValueItemDefaults.textStyles(keyTextStyle = MaterialTheme.typography.bodySmall,
                        valueTextStyle = MaterialTheme.typography.bodyMedium,
                        ),
                    )
                },
            )
        }
    }
}
