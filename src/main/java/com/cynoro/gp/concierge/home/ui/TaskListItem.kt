/*
 * Wraps the shared request row in card styling for the Home task list, passing the item and the
 * click handler straight through.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.workflow.ui.list.composable.RequestListItemView
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

/**
 * One task of the "Pending you" list on Home: the request row in a rounded, outlined card.
 */
@Composable
internal fun TaskListItem(
    item: RequestListItem,
    onClick: () -> Unit,
) {
    // Order matters: padding comes first, so the 16 by 8 dp gap lies outside the card. Clip then
    // bounds the row's drawing to the same 8 dp rounded corners that the border outlines in the
    // theme's outline color.
    RequestListItemView(
        requestListItem = item,
        onClick = onClick,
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
