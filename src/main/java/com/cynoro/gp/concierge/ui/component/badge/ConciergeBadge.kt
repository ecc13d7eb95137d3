/*
 * Draws a short text label inside a coloured pill. It takes its background and text colours from a
 * ConciergeBadgeColors, which defaults to the blue style. The previews render it once in light
 * mode and once in dark mode.
 */
package com.cynoro.gp.concierge.ui.component.badge

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
fun ConciergeBadge(
    text: String,
    modifier: Modifier = Modifier,
    colors: ConciergeBadgeColors = ConciergeBadgeStyle.blue(),
) {
    // Clipping comes before background so the fill is painted only inside the shape. CircleShape
    // rounds each corner by half the height, so a badge wider than it is tall becomes a pill
    // rather than a circle.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(colors.backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = colors.contentColor,
            style = ConciergeTypography.footnote,
        )
    }
}

@Preview(
    name = "Light Mode",
    showBackground = true,
)
@Preview(
    name = "Dark Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun ConciergeBadgePreview() {
    ConciergeMaterial3Theme {
        ConciergeBadge(
            text = "Badge",
        )
    }
}
