/*
 * Supplies sample composables for an expandable FloatingActionButton: text and icon slots, a
 * full-size box that holds the button and its expanded state, and a Surface that wraps that box.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val floatingActionButtonSampleText: @Composable () -> Unit = {
    Text(text = "Add")
}

/**
 * A null contentDescription marks the icon as decorative for accessibility services.
 */
internal val floatingActionButtonSampleIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = null,
    )
}

internal val floatingActionButtonSample: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // The flag is remembered across recompositions, and the button starts collapsed.
        var expanded by remember { mutableStateOf(false) }
        // Each click flips expanded, so the button alternates between its collapsed and expanded
        // forms. align(BottomEnd) followed by padding(16.dp) places it 16 dp in from the box's
        // bottom-right corner.
        FloatingActionButton(
            onClick = { expanded = !expanded },
            text = floatingActionButtonSampleText,
            icon = floatingActionButtonSampleIcon,
            expanded = expanded,
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            identifier = "Review",
        )
    }
}

internal val floatingActionButtonSampleSurface: @Composable () -> Unit = {
    Surface(
        content = floatingActionButtonSample,
    )
}
