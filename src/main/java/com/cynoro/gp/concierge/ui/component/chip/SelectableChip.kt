package com.cynoro.gp.concierge.ui.component.chip

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * Chips are specific elements that represent an input, attribute, or action.
 *
 * This is a customized version of [InputChip].
 *
 * @param text Short label, or title.
 * @param selected Whether [SelectableChip] is selected or not.
 * @param modifier the [Modifier] to apply to this [SelectableChip].
 * @param enabled Whether [SelectableChip] is enabled or not.
 * @param onClick Callback to run when [SelectableChip] is clicked/tapped.
 */
@ExperimentalMaterial3Api
@Composable
fun SelectableChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the label and selected colors are overridden; unselected and disabled colors keep the
    // `InputChipDefaults` values. A selected chip is filled with primary, so its label switches to
    // onPrimary to stay readable.
    val colors = InputChipDefaults.inputChipColors(
        labelColor = MaterialTheme.colorScheme.onSurface,
        selectedContainerColor = MaterialTheme.colorScheme.primary,
        selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
    )

    // Leave out the extra touch-target padding around the chip
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // Selection is not stored here: the chip shows `selected` as given, so `onClick` must
        // change the caller's state or the chip never toggles.
        InputChip(
            selected = selected,
            onClick = onClick,
            label = {
                Text(
                    text = text,
                    style = ConciergeTypography.caption,
                )
            },
            modifier = modifier,
            enabled = enabled,
            colors = colors,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun SelectableChipPreview() {
    ConciergeMaterial3Theme {
        Surface {
            // With `enabled` false the chip draws its disabled colors and ignores clicks.
            SelectableChip(
                text = "Static Chip",
                selected = false,
                modifier = Modifier.padding(horizontal = 4.dp),
                enabled = false,
                onClick = {}
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun InteractiveSelectableChipPreview() {
    // `remember` keeps the toggle across recompositions; without it each click would recompose
    // back to false.
    var isSelected by remember {
        mutableStateOf(false)
    }

    ConciergeMaterial3Theme {
        Surface {
            SelectableChip(
                text = "Toggle me!",
                selected = isSelected,
                modifier = Modifier.padding(16.dp),
                onClick = {
                    isSelected = !isSelected
                }
            )
        }
    }
}
