/*
 * Defines vertical spacing steps from 4 to 32 dp, with each horizontal step aliasing the vertical
 * step of the same name, so changing a vertical value also changes its horizontal twin.
 */
package com.cynoro.mobile.ink.theme.spacing

import androidx.compose.ui.unit.dp

internal object Spacing {
  // Global Tokens
  val GlobalVerticalXxsmall = 4.dp
  val GlobalVerticalXsmall = 8.dp
  val GlobalVerticalSmall = 12.dp
  val GlobalVerticalNormal = 16.dp
  /**
   * The gutter value sits between normal (16 dp) and large (24 dp).
   */
  val GlobalVerticalGutter = 20.dp
  val GlobalVerticalLarge = 24.dp
  val GlobalVerticalXlarge = 32.dp

  val GlobalHorizontalXxsmall = GlobalVerticalXxsmall
  val GlobalHorizontalXsmall = GlobalVerticalXsmall
  val GlobalHorizontalSmall = GlobalVerticalSmall
  val GlobalHorizontalNormal = GlobalVerticalNormal
  val GlobalHorizontalGutter = GlobalVerticalGutter
  val GlobalHorizontalLarge = GlobalVerticalLarge
  val GlobalHorizontalXlarge = GlobalVerticalXlarge
}
