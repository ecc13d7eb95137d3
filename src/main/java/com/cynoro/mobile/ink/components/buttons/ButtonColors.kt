package com.cynoro.mobile.ink.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

import androidx.compose.ui.graphics.Color

/**
 * Holds per-state colors for a button's background, content and border.
 */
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
   * Precedence is disabled, then hovered, then pressed, then default. A hovered and pressed button
   * shows the hover color.
   */
  @Composable
  fun backgroundColor(
    enabled: Boolean,
    pressed: Boolean,
    hovered: Boolean
  ): State<Color> {
    // Wrapped in a State that takes the newest color on each recomposition.
    return rememberUpdatedState(
      if (!enabled) disabledBackgroundColor else if (hovered) hoverBackgroundColor else if (pressed) pressedBackgroundColor else defaultBackgroundColor
    )
  }

  @Composable
  fun borderColor(
    enabled: Boolean,
    pressed: Boolean,
    hovered: Boolean
  ): State<Color> {
    return rememberUpdatedState(
      if (!enabled) disabledBorderColor else if (hovered) hoverBorderColor else if (pressed) pressedBorderColor else defaultBorderColor
    )
  }

  @Composable
  fun contentColor(
    enabled: Boolean,
    pressed: Boolean,
    hovered: Boolean
  ): State<Color> {
    return rememberUpdatedState(
      if (!enabled) disabledContentColor else if (hovered) hoverContentColor else if (pressed) pressedContentColor else defaultContentColor
    )
  }
}
