/*
 * Shows two pieces of the capital call list, both callable only inside a lazy list item block
 * because they extend LazyItemScope. CapitalCallStatusActiveItem is a section heading, and
 * CapitalCallLoadingItems stacks shimmer bars and loading cards into a placeholder while data
 * loads.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.composable.CompletedCapitalCallLoadingItem
import com.cynoro.gp.concierge.capital_activity.ui.composable.CapitalCallDetailsCardLoading
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
internal fun LazyItemScope.CapitalCallStatusActiveItem() {
    // There is no top padding, so the heading sits directly under the item above it; the 16dp
    // bottom padding separates it from the first card below.
    Text(
        text = stringResource(id = R.string.capital_call_status_active),
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        style = ConciergeTypography.heading3,
    )
}

@Composable
internal fun LazyItemScope.CapitalCallLoadingItems() {
    // spacedBy(16.dp) adds 16dp between each pair of the four children, and the 16dp horizontal
    // padding lines them up with the heading's start and end padding.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The bar takes a third of the padded width, for example about 108dp of a 328dp content
        // width. Its top padding offsets the whole placeholder from the top of the list.
        ShimmerView(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(0.33f)
                .height(20.dp),
        )
        CapitalCallDetailsCardLoading()
        // The 8dp bottom padding adds to the column's 16dp spacing, leaving 24dp before the
        // completed item below.
        ShimmerView(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth(0.33f)
                .height(20.dp),
        )
        CompletedCapitalCallLoadingItem()
    }
}
