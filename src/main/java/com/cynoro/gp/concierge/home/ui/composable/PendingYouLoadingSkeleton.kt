/*
 * Shows a placeholder for the pending-you section while content loads: a shimmering title bar
 * above three bordered card outlines, each holding a request list item skeleton. The public view
 * composes the private card helper, and a preview wraps it in the app theme.
 */
package com.cynoro.gp.concierge.home.ui.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.workflow.ui.list.composable.LoadingRequestListItem

@Composable
fun PendingYouLoadingView() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Padding comes before fillMaxWidth(0.7f), so the bar takes 70% of the width left after
        // the 32dp of inset; on a 360dp-wide column that is 0.7 × 328 = 229.6dp.
        ShimmerView(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(0.7f).height(24.dp))
        repeat(3) { PendingYouRequestListItemLoadingView() }
    }
}

@Preview
@Composable
private fun PendingYouLoadingViewPreview() {
    ConciergeMaterial3Theme {
        Surface {
            PendingYouLoadingView()
        }
    }
}

@Composable
private fun PendingYouRequestListItemLoadingView() {
    // Clipping and the border use the same 8dp rounded shape, so content and outline share
    // corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(8.dp),
            ),
    ) {
        LoadingRequestListItem(
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}
