/*
 * Defines sample composables for a DropdownButton: a description line, a collapsed trailing icon,
 * an empty slot that takes a Modifier, and a sample button. The last lambda reuses that sample as
 * the content of a full-size Surface.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val dropdownButtonEmptyContent: @Composable (Modifier) -> Unit = {}

/**
 * The opt-in is needed because ExposedDropdownMenuDefaults is experimental. With expanded fixed at
 * false, the icon always shows its collapsed state.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val dropdownButtonTrailingIcon: @Composable () -> Unit = {
    ExposedDropdownMenuDefaults.TrailingIcon(
        expanded = false,
    )
}

internal val dropdownButtonDescription: @Composable () -> Unit = {
    Text(text = "Description")
}

/**
 * The onClick handler does nothing, so the sample never opens a menu. The 16 dp horizontal padding
 * insets the button within its parent.
 */
internal val dropdownButtonSample: @Composable () -> Unit = {
    DropdownButton(
        selectedValue = "Hello Hello! very llong aasdasdklfjhasdjklghkladsjghkl;gjh",
        onClick = {},
        modifier = Modifier.padding(
            horizontal = 16.dp,
        ),
        label = "Label",
        descriptionContent = dropdownButtonDescription,
    )
}

internal val dropdownButtonSampleSurface: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = dropdownButtonSample,
    )
}
