/*
 * Holds the twelve colors a button can use, one for each part (background, content, border) in
 * each state (default, hover, pressed, disabled). It picks the current color of a part from the
 * enabled, pressed and hovered flags. Each resolver is composable and returns a State, so the
 * chosen color can be read and followed across recompositions.
 */
package com.cynoro.mobile.ink.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

import androidx.compose.ui.graphics.Color

data class ButtonColors(
  val defaultBackgroundColor: Color,
  val defaultContentColor: Color,
  val defaultBorderColor: Color,
  val hoverBackgroundColor: Color,
  val hoverContentColor: Color,
  val hoverBorderColor: Color,
  val pressedBackgroundColor: Color,
  val pressedContentColor: Color,
  val pressedBorderColor: Color,
  val disabledBackgroundColor: Color,
  val disabledContentColor: Color,
  val disabledBorderColor: Color,
) {
  /**
   * Precedence is disabled, then pressed, then hovered, then default. A hovered and pressed button
   * shows the pressed color.
   */
  @Composable
  fun backgroundColor(
    enabled: Boolean,
    pressed: Boolean,
    hovered: Boolean
  ): State<Color> {
    // rememberUpdatedState keeps one State across recompositions and only swaps its value, so
    // readers see the new color.
    return rememberUpdatedState(
      if (!enabled) disabledBackgroundColor else if (pressed) pressedBackgroundColor else if (hovered) hoverBackgroundColor else defaultBackgroundColor
    )
  }

  /**
   * Uses the same precedence as backgroundColor, applied to the border colors.
   */
  @Composable
  fun borderColor(
    enabled: Boolean,
    pressed: Boolean,
    hovered: Boolean
  ): State<Color> {
    return rememberUpdatedState(
      if (!enabled) disabledBorderColor else if (pressed) pressedBorderColor else if (hovered) hoverBorderColor else defaultBorderColor
    )
  }

  /**
   * Uses the same precedence for content color; enabled=false with pressed=true still yields
   * disabledContentColor.
   */
  @Composable
  fun contentColor(
    enabled: Boolean,
    pressed: Boolean,
    hovered: Boolean
  ): State<Color> {
    return rememberUpdatedState(
      if (!enabled) disabledContentColor else if (pressed) pressedContentColor else if (hovered) hoverContentColor else defaultContentColor
    )
  }
}
