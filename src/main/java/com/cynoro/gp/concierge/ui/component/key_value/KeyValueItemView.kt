/*
 * Renders a labeled row with the key text on the left, an optional info button beside it, and one
 * or more right-aligned values. The first two overloads pass their values down to the third: a
 * single value is wrapped in a list, and a list becomes a column of end-aligned texts. The third
 * overload builds the Row. It measures the key's laid-out height into state and reuses that height
 * for the info button so the button matches the key text's height.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.button.InfoIconButton

/**
 * Wraps the single value in a one-element list, so a null or empty value still renders the hyphen
 * placeholder.
 */
@Composable
fun KeyValueItemView(
    key: String,
    value: String?,
    modifier: Modifier = Modifier,
    colors: KeyValueItemColors = KeyValueItemDefaults.colors(),
    styles: KeyValueItemTextStyles = KeyValueItemDefaults.textStyles(),
    onInfoClick: () -> Unit = { },
    showInfoIcon: Boolean = false
) = KeyValueItemView(
    key = key,
    values = listOf(value),
    modifier = modifier,
    colors = colors,
    styles = styles,
    onInfoClick = onInfoClick,
    showInfoIcon = showInfoIcon
)

@Composable
fun KeyValueItemView(
    key: String,
    values: List<String?>,
    modifier: Modifier = Modifier,
    colors: KeyValueItemColors = KeyValueItemDefaults.colors(),
    styles: KeyValueItemTextStyles = KeyValueItemDefaults.textStyles(),
    onInfoClick: () -> Unit = { },
    showInfoIcon: Boolean = false
) = KeyValueItemView(
    key = key,
    valueContent = { contentModifier ->
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry becomes its own Text line stacked top to bottom, and an empty list leaves
            // the column with no children.
            values.forEach {
                // Filling the full width while aligning to End pushes every line flush against the
                // row's right edge.
                Text(
                    text = if (it.isNullOrEmpty()) stringResource(R.string.common_hyphen) else it,
                    modifier = Modifier.fillMaxWidth(fraction = 1f),
                    color = colors.valueColor,
                    textAlign = TextAlign.End,
                    style = styles.valueTextStyle
                )
            }
        }
    },
    modifier = modifier,
    colors = colors,
    styles = styles,
    onInfoClick = onInfoClick,
    showInfoIcon = showInfoIcon
)

@Composable
fun KeyValueItemView(
    key: String,
    valueContent: @Composable (valueModifier: Modifier) -> Unit,
    modifier: Modifier = Modifier,
    colors: KeyValueItemColors = KeyValueItemDefaults.colors(),
    styles: KeyValueItemTextStyles = KeyValueItemDefaults.textStyles(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onInfoClick: () -> Unit = { },
    showInfoIcon: Boolean = false
) = Row(
    modifier = modifier.fillMaxWidth(fraction = 1.0f),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = verticalAlignment
) {
    val localDensity = LocalDensity.current
    // The height starts at 0.dp, so the info button has no height until the key has been laid out
    // and this state update triggers a recomposition.
    var rowHeightDp by remember { mutableStateOf(0.dp) }

    Text(
        text = key,
        modifier = Modifier.onGloballyPositioned {
            // Converts the key's measured pixel height to dp with the current density, for example
            // 48 px at density 3.0 becomes 16.dp.
            rowHeightDp = with(localDensity) { it.size.height.toDp() }
        },
        color = colors.keyColor,
        style = styles.keyTextStyle
    )
    if (showInfoIcon) {
        // Sizing the button to the key's measured height keeps it the same height as the key text
        // instead of its own default size.
        InfoIconButton(
            onClick = onInfoClick,
            modifier = Modifier
                .height(height = rowHeightDp)
                .padding(start = 4.dp)
        )
    }
    // The weighted spacer takes all leftover width, so the value content ends up at the row's end
    // after the key and icon.
    Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
    // The caller's content receives a modifier with 4dp start padding and must apply it itself to
    // keep that gap from the spacer.
    valueContent(Modifier.padding(start = 4.dp))
}

/**
 * The two annotations register light and dark preview variants through the night-mode uiMode
 * flags.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun KeyValueItemViewPreview() = Surface {
}
