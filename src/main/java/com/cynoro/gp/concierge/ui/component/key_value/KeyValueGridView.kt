/*
 * Draws a card with a rounded gray border that stacks composables passed in by the caller. Grid
 * items come first, two per row, with a short vertical divider between each pair. List items
 * follow in a padded column, spaced 16dp apart. Each grid lambda receives the Modifier and
 * horizontal alignment to use, so the card decides the lambda's width share and alignment.
 * Horizontal dividers separate grid rows, and one more separates the grid from the list when both
 * are present.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

/**
 * A grid lambda must apply the Modifier it receives to its outermost layout, or the weight(1f)
 * from the Row has no effect and the pair will not split the width evenly.
 */
@Composable
fun KeyValueGridView(
    modifier: Modifier = Modifier,
    gridItems: List<@Composable (Modifier, Alignment.Horizontal) -> Unit> = emptyList(),
    listItems: List<@Composable () -> Unit> = emptyList(),
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, ConciergeColor.gray40, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Grid items are laid out two per row; a trailing odd item takes the whole row.
            gridItems.indices.step(2).forEach { gridItemIndex ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With 5 items the loop visits 0, 2 and 4. Indices 0 and 2 pair items (0,1)
                    // and (2,3). Index 4 has no partner and falls to the else branch.
                    if (gridItemIndex + 1 < gridItems.size) {
                        gridItems[gridItemIndex](Modifier.weight(1f), Alignment.Start)
                        // The Row's IntrinsicSize.Min height lets fillMaxHeight stretch this
                        // divider to the taller item of the pair, less 8dp at the top and bottom.
                        Divider(Modifier.padding(vertical = 8.dp).fillMaxHeight().width(1.dp))
                        gridItems[gridItemIndex + 1]((Modifier.weight(1f)), Alignment.Start)
                    } else {
                        // A lone item gets an unweighted Modifier and a centered alignment instead
                        // of a half-width slot.
                        gridItems[gridItemIndex](Modifier, Alignment.CenterHorizontally)
                    }
                }

                // Draws a divider only when another row follows. With 4 items, index 0 gives 2 <
                // 4, but index 2 gives 4 < 4, so no divider follows the last row.
                if (gridItemIndex + 2 < gridItems.size) {
                    Divider()
                }
            }

            // Checking both lists keeps a stray divider off a card that holds only one kind of
            // item.
            if (gridItems.isNotEmpty() && listItems.isNotEmpty()) {
                Divider()
            }

            if (listItems.isNotEmpty()) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    listItems.forEach { item -> item() }
                }
            }
        }
    }
}

@Preview
@Composable
fun KeyValueItemGridViewPreview() {
    Surface {

    }
}
