package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView

/**
 * A loading placeholder for an expandable card.
 */
@Composable
fun LoadingExpandableCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    headerContentPadding: PaddingValues = PaddingValues(16.dp)
) {
    // The border uses the same cornerRadius as its shape, so the outline curve follows whatever
    // radius the caller passes. The caller's modifier is applied first, with full width and
    // wrapped height added after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(cornerRadius)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a header is drawn, so the card's height comes from this row: with default 16dp
        // padding, the bars take 18 + 16 + 18 = 52dp, giving 84dp in total.
        Row(modifier = Modifier.padding(headerContentPadding), verticalAlignment = Alignment.CenterVertically) {
            Column {
                ShimmerView(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .height(18.dp),
                )
                // Top padding comes before the size, so it adds 16dp of space above this bar
                // instead of eating into its 18dp height.
                ShimmerView(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(0.25f)
                        .height(18.dp),
                )
            }
            // The weighted spacer takes whatever width the bars and icon leave, which places the
            // chevron at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // A null contentDescription makes accessibility services skip this decorative icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary,
            )
        }
    }
}

@Preview
@Composable
private fun LoadingExpandableCardPreview() {
    // Wrapping in Surface gives the preview a themed background and content colour.
    Surface { LoadingExpandableCard() }
}
