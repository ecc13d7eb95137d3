/*
 * Draws a selectable card: a rounded, bordered surface whose caller-supplied content sits beside a
 * radio button that mirrors the isSelected flag. The caller owns the selection state and changes
 * it in onClick; the card only reflects isSelected, through the border colour and the radio dot. A
 * single interaction source links the whole card's click handling with the radio button's press
 * feedback.
 */
package com.cynoro.gp.concierge.ui.component.button

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme

/**
 * @param isSelected ボタンの選択状態
 * @param onClick カードがクリックされた時の処理
 * @param modifier カードの [Modifier] (Optional)
 * @param content カードの中身 (メイン画像, テキスト, アイコン...etc)
 */
@Composable
fun CardRadioButton(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The card's clickable and the RadioButton share this source, so pressing anywhere on the card
    // also shows the radio button's pressed feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // The border fades between primary when selected and outline when not, instead of switching at
    // once.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
        label = "CardRadioButton.borderColor",
    )

    // The caller's modifier comes first, so its sizing and padding wrap the border; in the
    // preview, height(120.dp) then padding(16.dp) leaves a bordered card 88dp tall. Clipping after
    // the border keeps the background and ripple inside the 8dp corners, and the RectangleShape
    // background takes those corners from the clip.
    Box(
        modifier = modifier
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = onClick,
            ),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onSurface is provided only to the content, so the radio button keeps its own
            // colours.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                // The weight gives the content all the row width left after the radio button,
                // pushing the button to the end.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    content()
                }
            }

            // With onClick set to null the radio button takes no clicks of its own, so every tap
            // goes to the card's onClick.
            RadioButton(
                selected = isSelected,
                onClick = null,
                modifier = Modifier.padding(start = 4.dp),
                colors = RadioButtonDefaults.colors(unselectedColor = MaterialTheme.colorScheme.outline),
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * Renders the card in Japanese and English, in light and dark modes.
 */
@Composable
@Preview(name = "JA_Light", locale = "ja", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "JA_Dark", locale = "ja", showBackground = true, backgroundColor = 0xFF121212, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "EN_Light", locale = "en", showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(name = "EN_Dark", locale = "en", showBackground = true, backgroundColor = 0xFF121212, uiMode = UI_MODE_NIGHT_YES)
private fun CardRadioButtonPreview() {
    ConciergeMaterial3Theme {
        // Starts selected; each tap on the card flips the state, so the border and radio button
        // animate back and forth.
        var isSelected by remember { mutableStateOf(true) }

        CardRadioButton(
            isSelected = isSelected,
            onClick = { isSelected = !isSelected },
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(16.dp),
            content = {
                Text(text = "It's num 1.")
            },
        )
    }
}
