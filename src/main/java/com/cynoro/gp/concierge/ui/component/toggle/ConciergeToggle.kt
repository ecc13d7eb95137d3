/*
 * Draws a Material 3 Switch in the app's own colors and adds a preview in which the switch can be
 * toggled. ConciergeToggle holds no state: the caller passes isChecked and must store the new
 * value given to onToggle, as the preview does, or the switch stays where it was.
 */
package com.cynoro.gp.concierge.ui.component.toggle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

@Composable
public fun ConciergeToggle(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEnabled: Boolean = true,
    onToggle: (Boolean) -> Unit
) {
    // Only the colors named below are overridden; every other color, such as the checked thumb,
    // keeps its SwitchDefaults value.
    Switch(
        checked = isChecked,
        onCheckedChange = onToggle,
        modifier = modifier,
        enabled = isEnabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = ConciergeColor.blue70,
            checkedBorderColor = ConciergeColor.blue70,

            uncheckedThumbColor = ConciergeColor.gray70,
            uncheckedTrackColor = Color.Unspecified,
            uncheckedBorderColor = ConciergeColor.gray70,
        )
    )
}

@Composable
internal fun ConciergeTogglePreview() {
    // remember keeps the value across recompositions, so the state set in onToggle persists while
    // the preview runs.
    var isChecked by remember { mutableStateOf(false) }

    ConciergeMaterial3Theme {
        Surface(Modifier.fillMaxWidth()) {
            ConciergeToggle(
                isChecked = isChecked,
                onToggle = { isChecked = it }
            )
        }
    }
}
