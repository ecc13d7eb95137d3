/*
 * Holds two reusable composable lambdas that show SelectableChip in its different states. The
 * first lays out four chips in a padded, centred column with 16dp between them. Together they
 * cover the boolean second argument set to true and to false, each with enabled left at its
 * default or set to false. The second lambda wraps the first in a Surface so the chips draw on a
 * themed background.
 */
package com.cynoro.gp.concierge.ui.component.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsSelectableChipKt {
    @OptIn(ExperimentalMaterial3Api::class)
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each chip's trailing lambda is empty, so interacting with these chips runs no code
            // here.
            SelectableChip(
                "Selected",
                true
            ) {}
            SelectableChip(
                "Selected and Disabled",
                true,
                enabled = false
            ) {}
            SelectableChip(
                "Not Selected",
                false
            ) {}
            SelectableChip(
                "Not Selected and Disabled",
                false,
                enabled = false
            ) {}
        }
    }

    /**
     * Passing lambda1 as the content reuses that stored instance instead of building a new lambda.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
