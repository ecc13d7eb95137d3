/*
 * Full-screen half-transparent scrim with a 48 dp spinner centred on it. It takes no parameters,
 * so the caller shows it just by composing it over other content.
 */
package com.cynoro.gp.concierge.app.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

@Composable
fun LoadingIndicatorOverlay() {
    Box(
        modifier =
            Modifier
                .background(ConciergeColor.gray60.copy(alpha = 0.5f))
                .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
        )
    }
}
