/*
 * Holds a sample SecondaryButton labelled Review, with a click handler that does nothing and a
 * size that wraps its content.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val secondaryButtonSample: @Composable () -> Unit = {
    SecondaryButton(
        onClick = {},
        modifier = Modifier.wrapContentSize(),
        buttonText = "Review",
    )
}
