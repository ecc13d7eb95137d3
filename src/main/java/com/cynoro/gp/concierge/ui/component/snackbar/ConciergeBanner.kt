/*
 * Renders a full-width banner row with an optional leading icon and footnote-styled text, plus a
 * preview of the error variant built from app resources. Colors come only from the caller's
 * arguments.
 */
package com.cynoro.gp.concierge.ui.component.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * ConciergeBanner represents a customizable status banner for the Compose UI.
 */
@Composable
fun ConciergeBanner(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconTint: Color? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    // Background is applied before padding, so the fill also covers the padded area; the icon and
    // text sit 12 dp apart and are centered vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, only the text is laid out. The icon has no content description, and a null
        // iconTint becomes Color.Unspecified, so the painter keeps its own colors.
        icon?.let {
            Icon(
                painter = it,
                contentDescription = null,
                tint = iconTint ?: Color.Unspecified
            )
        }
        Text(
            text = text,
            color = textColor,
            style = ConciergeTypography.footnote
        )
    }
}

@Preview(
    showBackground = true,
    device = "spec:parent=pixel_5",
)
@Composable
fun ConciergeSnackbarErrorPreview() {
    // Passes no iconTint, so the error icon shows in its drawable's own colors, with the default
    // 16 dp padding on every side.
    ConciergeBanner(
        text = "There's something wrong with your request. Please try again later.",
        backgroundColor = colorResource(id = R.color.bannerErrorBackground),
        textColor = colorResource(id = R.color.bannerErrorText),
        icon = painterResource(id = R.drawable.banner_error_icon)
    )
}
