/*
 * Draws a loading placeholder shaped like a completed capital call row. Three shimmer bars of
 * different widths and heights take the places of the text lines, and a chevron sits at the far
 * end. Unlike the real card, this row applies no padding of its own, so the caller must supply any
 * spacing around it.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

@Composable
internal fun CompletedCapitalCallLoadingItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bars use 8dp gaps, matching the real card's default content arrangement.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The width fractions 0.33, 0.2 and 0.5 are taken from the width the Row offers this
            // column. The 24dp, 12dp and 16dp heights vary the bars so they read as separate
            // lines.
            ShimmerView(modifier = Modifier
                .fillMaxWidth(0.33f)
                .height(24.dp))
            ShimmerView(modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(12.dp))
            ShimmerView(modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(16.dp))
        }
        // The weighted spacer pushes the chevron to the right edge, so it sits where the real
        // card's chevron will appear.
        Spacer(modifier = Modifier.weight(1f))
        // This chevron is loaded through com.cynoro.gp.concierge.ui.R, not the capital_activity R
        // that the real card uses.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.secondary,
        )
    }
}

/**
 * Renders the placeholder inside the app theme.
 */
@Composable
@Preview
internal fun CompletedCapitalCallLoadingItemPreview() {
    ConciergeMaterial3Theme {
        CompletedCapitalCallLoadingItem()
    }
}
