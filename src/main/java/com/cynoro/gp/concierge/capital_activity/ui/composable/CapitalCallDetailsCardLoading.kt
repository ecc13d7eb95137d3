/*
 * Shows a shimmering placeholder in place of a capital call card while its data loads. The stacked
 * ShimmerView bars follow the real card's order: headline amount, fund name, amount-received line,
 * and progress bar. The final row holds two bars split by a weighted spacer, standing in for the
 * investors-paid text and the due-date label. The placeholder has no click handling and takes no
 * data.
 */
package com.cynoro.gp.concierge.capital_activity.ui.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView

@Composable
fun CapitalCallDetailsCardLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Widths are fractions of the available width and heights are fixed dp. The taller 24dp
        // first bar stands for the headline text, and the 12dp bar for the caption below it.
        ShimmerView(modifier = Modifier.fillMaxWidth(.33f).height(24.dp))
        ShimmerView(modifier = Modifier.fillMaxWidth(.2f).height(12.dp))
        ShimmerView(modifier = Modifier.fillMaxWidth(.5f).height(16.dp))
        ShimmerView(modifier = Modifier.fillMaxWidth(.8f).height(16.dp))
        Row {
            ShimmerView(modifier = Modifier.fillMaxWidth(.33f).height(16.dp))
            // As on the real card, the weighted spacer pushes the second bar to the row's right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            ShimmerView(modifier = Modifier.fillMaxWidth(.2f).height(16.dp))
        }
    }
}

@Preview
@Composable
fun CapitalCallDetailsCardLoadingPreview() {
    // Surface supplies a themed background so the border and shimmer show up in the preview.
    Surface {
        CapitalCallDetailsCardLoading()
    }
}
