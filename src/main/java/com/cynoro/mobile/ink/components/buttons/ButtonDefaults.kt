/*
 * Collects the shared button border width, shape, padding and minimum height, mostly from the Ink
 * theme's size and spacing scales. It also builds the primary button's ButtonColors from theme
 * color tokens. primaryButtonColors is marked composable and resolves every token through
 * InkTheme.colorFor, so it is called during composition.
 */
package com.cynoro.mobile.ink.components.buttons

import com.cynoro.mobile.ink.theme.InkTheme
import com.cynoro.mobile.ink.theme.color.ColorToken
import com.cynoro.mobile.ink.theme.size.Size
import com.cynoro.mobile.ink.theme.spacing.Spacing

import androidx.compose.runtime.Composable

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.ui.unit.dp

object ButtonDefaults {
  val defaultBorderWidth = Size.GlobalBorderContainerSmallDefault
  /**
   * CircleShape rounds the ends fully, giving a pill outline at any button width.
   */
  val defaultButtonShape = CircleShape
  val defaultHorizontalPadding = Spacing.GlobalHorizontalSmall
  val defaultVerticalPadding = Spacing.GlobalVerticalXsmall
  /**
   * A fixed dp value, unlike the other values here, which come from theme scales.
   */
  val defaultMinHeight = 44.dp

  /**
   * Content stays on its default token for hover and pressed, and the border stays on default for
   * pressed and disabled. Hover changes background and border, pressed changes only the
   * background, and disabled changes background and content.
   */
  @Composable
  fun primaryButtonColors() =
    ButtonColors(
      defaultBackgroundColor = InkTheme.colorFor(ColorToken.GlobalBackgroundCtaPrimaryDefault),
      defaultContentColor = InkTheme.colorFor(ColorToken.GlobalFontCtaPrimaryDefault),
      defaultBorderColor = InkTheme.colorFor(ColorToken.GlobalBorderCtaPrimaryDefault),
      hoverBackgroundColor = InkTheme.colorFor(ColorToken.GlobalBackgroundCtaPrimaryHover),
      hoverContentColor = InkTheme.colorFor(ColorToken.GlobalFontCtaPrimaryDefault),
      hoverBorderColor = InkTheme.colorFor(ColorToken.GlobalBorderCtaPrimaryHover),
      pressedBackgroundColor = InkTheme.colorFor(ColorToken.GlobalBackgroundCtaPrimaryDown),
      pressedContentColor = InkTheme.colorFor(ColorToken.GlobalFontCtaPrimaryDefault),
      pressedBorderColor = InkTheme.colorFor(ColorToken.GlobalBorderCtaPrimaryDefault),
      disabledBackgroundColor = InkTheme.colorFor(ColorToken.GlobalBackgroundCtaPrimaryDisabled),
      disabledContentColor = InkTheme.colorFor(ColorToken.GlobalFontCtaPrimaryDisabled),
      disabledBorderColor = InkTheme.colorFor(ColorToken.GlobalBorderCtaPrimaryDefault)
    )
}
