/*
 * Holds one composable lambda that places a LoadingExpandableCard, called with no arguments,
 * inside a Column.
 */
package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsLoadingExpandableCardKt {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        Column {
            LoadingExpandableCard()
        }
    }
}
