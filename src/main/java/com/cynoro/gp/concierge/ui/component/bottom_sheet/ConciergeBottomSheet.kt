/*
 * Lays out the body of a bottom sheet. A surface in the expanded sheet shape holds a drag handle,
 * an optional title and the caller's content, stacked in a start-aligned column. This code only
 * draws that content; nothing here shows, drags or dismisses a sheet.
 */
package com.cynoro.gp.concierge.ui.component.bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConciergeBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetTitle: String? = null,
    bottomSheetContent: @Composable ColumnScope.() -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = BottomSheetDefaults.ExpandedShape,
        color = MaterialTheme.colorScheme.onPrimary,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetDefaults.DragHandle()

            if (bottomSheetTitle != null) {
                // The two paddings add up to 16dp on the left, right and bottom, with none on top,
                // leaving the gap above to the drag handle.
                Text(
                    text = bottomSheetTitle,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    style = ConciergeTypography.heading3
                )
            }

            // Content runs with the column as receiver, so it appears below the title and can use
            // ColumnScope modifiers such as weight.
            bottomSheetContent.invoke(this)
        }
    }
}
