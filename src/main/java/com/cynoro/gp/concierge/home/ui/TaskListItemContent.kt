/*
 * Draws one row of a lazy task list. It looks up the item by index and shows it as a
 * RequestListItemView with padding, rounded clipping and an outlined border. A click calls
 * onTaskClicked with that row's item.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.workflow.ui.list.composable.RequestListItemView
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

private class TaskListItemContent(
    private val items: List<RequestListItem>,
    private val onTaskClicked: (RequestListItem) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, or this lookup throws.
        val item = items[index]
        // Padding is applied before clip and border, so the rounded outline sits inside the 16 by
        // 8 dp gap and not around it. Clip and border use the same 8.dp shape, so their corners
        // line up.
        RequestListItemView(
            item = item,
            onClick = { onTaskClicked(item) },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = RoundedCornerShape(8.dp),
                ),
        )
    }
}
