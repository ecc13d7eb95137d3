/*
 * Provides sample composables for a CardRadioButton. One lambda builds the card's content column,
 * and the other hosts the card in a full-size, centred box that owns the selection state.
 */
package com.cynoro.gp.concierge.ui.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * Content slot for the card, run with a ColumnScope receiver: one caption-styled line followed by
 * two body-styled lines, all using ConciergeTypography.
 */
internal val cardRadioButtonSampleContent: @Composable ColumnScope.() -> Unit = {
    val typography = ConciergeTypography
    Text(
        text = "Fund Name",
        style = typography.caption,
    )
    Text(
        text = "Bank Name",
        style = typography.body,
    )
    Text(
        text = "1234",
        style = typography.body,
    )
}

internal val cardRadioButtonSample: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.Center,
    ) {
        // The flag is remembered so it survives recomposition; a plain var would reset to false on
        // every redraw and clicks would never show.
        var isSelected by remember { mutableStateOf(false) }
        // onClick inverts the flag, so repeated clicks toggle the card between selected and
        // unselected.
        CardRadioButton(
            isSelected = isSelected,
            onClick = { isSelected = !isSelected },
            content = cardRadioButtonSampleContent,
        )
    }
}
