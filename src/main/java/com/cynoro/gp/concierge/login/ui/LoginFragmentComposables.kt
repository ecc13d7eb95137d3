/*
 * Provides a composable lambda that fills all available space with a box and centers a circular
 * progress indicator in it.
 */
package com.cynoro.gp.concierge.login.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Full-size box with a centered progress indicator.
 */

internal val LoginProgressBar: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Fixed at 48dp, so the indicator keeps its size however large the surrounding box grows.
        CircularProgressIndicator(modifier = Modifier.size(48.dp))
    }
}
