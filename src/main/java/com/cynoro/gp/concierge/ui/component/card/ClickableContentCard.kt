/*
 * Draws a full-width card whose rounded, clickable row holds a title, a body slot and a trailing
 * chevron, with an optional caption-styled description below the row. The error flag drives both
 * the animated border colour and the description colour, while warn only changes the description
 * colour. Text styles reach the slots through CompositionLocals, so they are defaults that an
 * explicit style in the slot overrides. A preview renders the card with and without a description.
 */
package com.cynoro.gp.concierge.ui.component.card

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
fun ClickableContentCard(
    title: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    error: Boolean = false,
    warn: Boolean = false,
    descriptionContent: @Composable (ColumnScope.() -> Unit)? = null,
) {
    // animateContentSize animates the height change when the description appears or disappears or
    // the slot content changes size.
    Column(modifier = modifier.fillMaxWidth().animateContentSize()) {
        // The colour is animated on every composition, but it is read only when the border is
        // drawn, so toggling error fades between outline and error colours.
        val borderColor by
            animateColorAsState(
                if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline,
                label = "ClickableContentCardBorderColor",
            )
        // Modifier order matters here: clip comes before background and clickable so the fill and
        // ripple stay inside the 8dp corners. Clickable comes before padding so the whole card,
        // including the 16dp inset, is the touch target.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .clip(shape = RoundedCornerShape(size = 8.dp))
                    .background(color = MaterialTheme.colorScheme.onPrimary)
                    .then(
                        // The border is shown in the light theme, and always when there is an error
                        if (!isSystemInDarkTheme() || error) {
                            // The border is added after the background, so it is drawn over the
                            // filled shape using the same corner radius.
                            Modifier.border(
                                width = 1.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(8.dp),
                            )
                        } else {
                            // In a dark theme without an error, this empty Modifier adds nothing
                            // to the chain.
                            Modifier
                        },
                    )
                    .clickable(onClick = onClick)
                    .padding(all = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1f gives the text column all width left after the chevron, so long text
            // wraps instead of pushing the icon out.
            Column(modifier = Modifier.weight(weight = 1f)) {
                Text(text = title, style = ConciergeTypography.headline)
                CompositionLocalProvider(LocalTextStyle provides ConciergeTypography.body) {
                    content()
                }
            }

            // The chevron is decorative, so its description is null and the row's click handler
            // carries the action.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = MaterialTheme.colorScheme.outline,
            )
        }

        if (descriptionContent != null) {
            // Error is checked first, so error=true with warn=true yields the error colour, not
            // orange.
            val descriptionColor =
                when {
                    error -> MaterialTheme.colorScheme.error
                    warn -> ConciergeColor.orange70
                    else -> MaterialTheme.colorScheme.secondary
                }
            // The description lambda runs inside the outer Column, which supplies its ColumnScope
            // receiver and stacks it below the row after a 4dp gap.
            CompositionLocalProvider(
                LocalContentColor provides descriptionColor,
                LocalTextStyle provides ConciergeTypography.caption,
            ) {
                Spacer(modifier = Modifier.height(height = 4.dp))
                descriptionContent()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ClickableContentCardPreview() {
    ConciergeMaterial3Theme {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ClickableContentCard(
                title = "Received",
                onClick = {},
                content = {
                    Text(
                        text = "Some description can be placed here",
                        color = MaterialTheme.colorScheme.secondary,
                    )
                },
                modifier = Modifier,
                error = false,
                descriptionContent = {
                    Text(
                        text = "some description",
                        color = MaterialTheme.colorScheme.secondary,
                    )
                },
            )
            // This second card passes a null description, so no spacer or caption is composed
            // below its row.
            ClickableContentCard(
                title = "Received",
                onClick = {},
                content = {
                    Text(
                        text = "Some description can be placed here",
                        color = MaterialTheme.colorScheme.secondary,
                    )
                },
                modifier = Modifier,
                error = false,
                descriptionContent = null,
            )
        }
    }
}
