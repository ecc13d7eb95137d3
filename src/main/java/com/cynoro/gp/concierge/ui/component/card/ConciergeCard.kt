/*
 * Renders a titled card: a Material card holding a column, with an optional header row above a
 * content column. The header row appears only when a title or an action label is given. In that
 * row the title sits at the start and a spacer pushes the action label to the end. The caller's
 * content runs inside the inner column, which applies the given padding and vertical spacing (16
 * dp each by default).
 */
package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * A card with predefined attributes which can contain any view.
 *
 * @param cardTitle The title of the card.
 * @param modifier The optional modifier for the card view.
 * @param cardActionName An optional "call-to-action" of the card.
 * @param cardActionCallback An optional callback for the card click when [cardActionName] is available.
 * @param contentVerticalArrangement An optional vertical arrangement for the card content view.
 * @param contentPadding An optional padding for the card content view.
 * @param cardContent The content of the card.
 */
@Composable
fun ConciergeCard(
    cardTitle: String?,
    modifier: Modifier = Modifier,
    cardActionName: String? = null,
    cardActionCallback: () -> Unit = {},
    contentVerticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    cardContent: @Composable ColumnScope.() -> Unit = {},
) {
    // The caller's modifier goes on the outer card, so any size or placement it sets applies to
    // the whole card, not to the header or content alone.
    Card(
        elevation = 3.dp,
        modifier = modifier,
        backgroundColor = MaterialTheme.colorScheme.onPrimary,
    ) {
        Column(
            modifier = Modifier,
        ) {
            // When both header values are null the row is skipped, so the content starts at the
            // top edge with only contentPadding above it.
            if (cardTitle != null || cardActionName != null) {
                // Bottom padding is 8 dp so the header sits closer to the content, whose own
                // default 16 dp padding brings the gap between them to 24 dp.
                val cardHeaderModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                Row(
                    modifier = cardHeaderModifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (cardTitle != null) {
                        val titleModifier = Modifier
                        Text(
                            text = cardTitle,
                            modifier = titleModifier,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = ConciergeTypography.headline,
                        )
                    }
                    // The weighted spacer takes all leftover width, which keeps the action at the
                    // end edge even when there is no title.
                    Spacer(modifier = Modifier.weight(1F))
                    if (cardActionName != null) {
                        // Clipping comes before clickable so the press ripple is drawn as a
                        // circle, and the 4 dp padding lies inside the clickable area, so taps
                        // just outside the text still register.
                        val actionModifier =
                            Modifier
                                .clip(CircleShape)
                                .clickable { cardActionCallback.invoke() }
                                .padding(4.dp)
                        Text(
                            text = cardActionName,
                            modifier = actionModifier,
                            color = ConciergeColor.blue60,
                        )
                    }
                }
            }
            // contentPadding applies to all four sides of the content column, separately from the
            // header's padding.
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = contentVerticalArrangement,
            ) {
                // Passing this gives the content the column's ColumnScope, so it can use
                // column-only modifiers such as weight.
                cardContent.invoke(this)
            }
        }
    }
}

@Preview("ConciergeCard preview", showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun ConciergeCardPreview() {
    // Wrapping the preview in the app theme lets the MaterialTheme colors the card reads resolve
    // as they do in the app.
    ConciergeMaterial3Theme {
        ConciergeCard(cardTitle = "Accounts", cardActionName = "Show all") {
            Text(text = "Available balance")
        }
    }
}
