/*
 * Draws one row of a vertical timeline: a round indicator on the left and, on the right, a title
 * with optional description. Text is colored by whether the item is in progress. After layout the
 * row records its own height in state, and the indicator is sized to that height, so it starts at
 * 0 dp and only takes the row's height once the row has been measured. Both neighbour states are
 * passed on to the indicator. The next state also decides whether a divider closes the row.
 */
package com.cynoro.gp.concierge.ui.component.timeline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

import androidx.compose.material3.HorizontalDivider

/**
 * Single timeline item view
 */
@Composable
fun TimelineItemView(
    titleText: String,
    state: TimelineState,
    modifier: Modifier = Modifier,
    descriptionContent: (@Composable ColumnScope.() -> Unit)? = null,
    previousItemState: TimelineState? = null,
    nextItemState: TimelineState? = null
) {
    val localDensity = LocalDensity.current
    // Measured height of the row, used to stretch the indicator
    var containerHeight by remember { mutableStateOf(0.dp) }

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .onGloballyPositioned {
                // Converts the laid-out pixel height to dp with the current density. Writing this
                // state recomposes the row, so the indicator picks up the new height after each
                // layout change.
                containerHeight = with(localDensity) { it.size.height.toDp() }
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TimelineRoundIndicatorView(
            state = state,
            modifier = Modifier.height(containerHeight),
            previousItemState = previousItemState,
            nextItemState = nextItemState
        )

        // Makes the description inherit the title's color, so any Text inside descriptionContent
        // matches without setting a color itself.
        CompositionLocalProvider(LocalContentColor provides state.toColor()) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            ) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )

                // With no description the title gets 10 dp above and below. With a description
                // that padding is dropped and the 8 dp spacer separates the two instead.
                Text(
                    text = titleText,
                    modifier = Modifier.padding(
                        vertical = if (descriptionContent == null) 10.dp else 0.dp
                    ),
                    color = state.toColor(),
                    style = ConciergeTypography.body.copy(
                        fontWeight = FontWeight.W600
                    )
                )

                if (descriptionContent != null) {
                    // Caption becomes the default text style for everything descriptionContent
                    // emits, unless it overrides the style.
                    ProvideTextStyle(ConciergeTypography.caption) {
                        Spacer(
                            modifier = Modifier.height(8.dp)
                        )
                        descriptionContent()
                    }
                }

                Spacer(
                    modifier = Modifier.height(16.dp)
                )

                // Only rows with a following item get a divider, so the last row of the timeline
                // ends without one.
                if (nextItemState != null) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * InProgress uses the theme's onBackground color, and every other state falls back to gray60.
 */
@Composable
private fun TimelineState.toColor(): Color =
    if (this == TimelineState.InProgress) {
        MaterialTheme.colorScheme.onBackground
    } else {
        ConciergeColor.gray60
    }

@Composable
@Preview
private fun TimeLineItemViewPreview() {
    // No neighbour states are given here, so the preview renders a lone row with no divider.
    ConciergeMaterial3Theme {
        TimelineItemView(
            titleText = "Title",
            state = TimelineState.InProgress
        )
    }
}
