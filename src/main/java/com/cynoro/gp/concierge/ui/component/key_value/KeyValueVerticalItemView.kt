/*
 * Shows a label above a value inside a column padded by 16.dp, with an optional info button next
 * to the label. The string overload turns the value into a Text and hands off to the slot
 * overload, which does all the layout. The slot overload draws the key row first, then supplies
 * the value colour and text style as composition locals, so whatever valueContent emits picks them
 * up. The info button's height follows the key text's measured height, which is held in remembered
 * state.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.component.button.InfoIconButton

@Composable
fun KeyValueVerticalItemView(
    key: String,
    value: String?,
    onInfoClick: () -> Unit = {},
    showInfoIcon: Boolean = false,
    modifier: Modifier = Modifier,
    colors: KeyValueVerticalItemColors = KeyValueVerticalItemDefaults.colors(),
    textStyles: KeyValueVerticalItemTextStyles = KeyValueVerticalItemDefaults.textStyles(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // A null value shows the common_hyphen string resource, so the value line is never blank.
    KeyValueVerticalItemView(
        key = key,
        valueContent = {
            Text(text = value ?: stringResource(R.string.common_hyphen))
        },
        onInfoClick = onInfoClick,
        showInfoIcon = showInfoIcon,
        modifier = modifier,
        colors = colors,
        textStyles = textStyles,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    )
}

@Composable
fun KeyValueVerticalItemView(
    key: String,
    valueContent: @Composable () -> Unit,
    onInfoClick: () -> Unit = {},
    showInfoIcon: Boolean = false,
    modifier: Modifier = Modifier,
    colors: KeyValueVerticalItemColors = KeyValueVerticalItemDefaults.colors(),
    textStyles: KeyValueVerticalItemTextStyles = KeyValueVerticalItemDefaults.textStyles(),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(4.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // The 16.dp padding comes after the caller's modifier, so it sits inside any size or
    // background the caller sets.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Starts at 0.dp, so the icon has zero height on the first frame. Once the key text is
            // laid out, its height is stored here and the row recomposes with a matching icon
            // height.
            val rowHeightDp = remember { mutableStateOf(0.dp) }
            // The layout reports the key's height in pixels, and the density converts it to dp.
            val localDensity = LocalDensity.current
            Text(
                text = key,
                // Track the key's measured height so the info icon matches it
                modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                    rowHeightDp.value = with(localDensity) { layoutCoordinates.size.height.toDp() }
                },
                color = colors.keyColor,
                style = textStyles.keyStyle,
            )
            // When this is false, onInfoClick is never called, but the key's height is still
            // tracked.
            if (showInfoIcon) {
                InfoIconButton(
                    onClick = onInfoClick,
                    modifier = Modifier
                        .height(rowHeightDp.value)
                        .padding(start = 4.dp))
            }
        }
        // A Material3 Text in the slot with no explicit colour or style uses these locals. The key
        // Text sets its own colour and style.
        CompositionLocalProvider(
            LocalContentColor provides colors.valueColor,
            LocalTextStyle provides textStyles.valueStyle,
        ) {
            valueContent()
        }
    }
}

/**
 * Uses the default colours and styles, shows the info icon, and uses the default no-op click.
 */
@Composable
fun KeyValueVerticalItemViewPreview() {
    KeyValueVerticalItemView(
        key = "Key",
        value = "Value",
        showInfoIcon = true,
    )
}
