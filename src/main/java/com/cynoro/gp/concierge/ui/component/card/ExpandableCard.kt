package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R

/**
 * Composable that renders a card that can be toggled on press to reveal additional information.
 *
 * @param modifier              Modifier to be applied to the Card.
 * @param showDivider           Whether to show a divider between the non-expanded and expanded
 *                              content.
 * @param isInitiallyExpanded   Whether this card should be initially expanded.
 * @param cornerRadius          Optional radius for the corners of the Card.
 * @param headerContent         The non-expanded content of the card.
 * @param headerContentPadding  Optional content padding for the non-expanded portion of the card.
 * @param expandedContentPadding Optional content padding for the expanded portion of the card.
 * @param expandableContent     The expanded content of the card.
 */
@Composable
fun ExpandableCard(
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    isInitiallyExpanded: Boolean = false,
    cornerRadius: Dp = 12.dp,
    headerContent: @Composable () -> Unit,
    headerContentPadding: PaddingValues = PaddingValues(16.dp),
    expandedContentPadding: PaddingValues = PaddingValues(16.dp),
    expandableContent: @Composable ColumnScope.() -> Unit,
) {
    // rememberSaveable keeps the expanded state across configuration changes and state
    // restoration. isInitiallyExpanded is read only when that state is first created, so later
    // changes to the argument are ignored.
    var expanded by rememberSaveable { mutableStateOf(isInitiallyExpanded) }
    // Rotating the chevron from 0 to 180 degrees flips it to point up while expanded, animating in
    // both directions.
    val rotation by animateFloatAsState(if (expanded) 180F else 0F)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(cornerRadius)
            ),
    ) {
        // clickable comes before padding, so the padded area also toggles the card. A null
        // indication means no ripple is drawn on press.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { expanded = !expanded }
                .padding(headerContentPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween keeps the header at the start and pushes the chevron to the end.
            headerContent()
            // The chevron has no content description because it is decorative; the toggle itself
            // is the whole header row.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotation)
                    .padding(start = 4.dp),
                tint = MaterialTheme.colorScheme.secondary
            )
        }
        // The expanded part grows and shrinks vertically instead of appearing at once.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            if (showDivider) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondary,
                )
            }
            // This Column supplies the ColumnScope receiver that expandableContent needs, and it
            // pads only the expanded part, leaving the divider full width.
            Column(
                modifier = Modifier
                    .padding(expandedContentPadding)
            ) {
                expandableContent()
            }
        }
    }
}

@Preview
@Composable
fun ExpandableCardPreview() {
    Surface {
        ExpandableCard(
            headerContent = {
                Text(text = "Do you like Compose?")
            },
            expandableContent = {
                Text(
                    text = "Yes, I enjoyed learning how to use this new technology!"
                )
            }
        )
    }
}
