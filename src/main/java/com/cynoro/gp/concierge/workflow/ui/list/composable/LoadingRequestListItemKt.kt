/*
 * Shows a placeholder for a request list item while it loads: three shimmer bars, 16dp high and
 * 200, 250 and 300 dp wide, stacked 10dp apart with 16dp side padding. The preview renders it
 * inside ConciergeMaterial3Theme.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

@Composable
fun LoadingRequestListItem(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any padding it adds lies outside the 16dp horizontal
    // padding.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerView(Modifier.width(200.dp).height(16.dp))
        ShimmerView(Modifier.width(250.dp).height(16.dp))
        ShimmerView(Modifier.width(300.dp).height(16.dp))
    }
}

@Preview
@Composable
private fun LoadingRequestListItemPreview() {
    ConciergeMaterial3Theme {
        LoadingRequestListItem()
    }
}
