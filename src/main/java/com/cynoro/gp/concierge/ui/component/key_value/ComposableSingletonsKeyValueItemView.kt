package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.runtime.Composable

// Sample content used to preview a key-value item.
internal object ComposableSingletonsKeyValueItemView {
    /**
     * Shows one key with two values, so the value list holds more than one entry.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        KeyValueItemView(
            key = "Key",
            values = listOf("Value 1", "Value 2"),
        )
    }
}
