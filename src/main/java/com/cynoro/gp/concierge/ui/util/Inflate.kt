/*
 * Composes the block with the receiver only when it is non-null.
 */
package com.cynoro.gp.concierge.ui.util

import androidx.compose.runtime.Composable

@Composable
inline fun <T> T?.Inflate(block: @Composable (T.() -> Unit)) {
    if (this == null)
        return

    block()
}
