/*
 * Holds fixed border, outline and corner-radius sizes as dp values. Many tokens are aliases of
 * others, so changing a base value moves every token that aliases it. A few outline and radius
 * tokens are plain strings instead of dp values.
 */
package com.cynoro.mobile.ink.theme.size

import androidx.compose.ui.unit.dp

internal object Size {
  // Global Tokens
  val GlobalBorderContainerSmallDefault = 1.dp
  val GlobalBorderContainerMediumDefault = 2.dp

  val GlobalBorderProgressionInactiveDefault = GlobalBorderContainerSmallDefault
  val GlobalBorderProgressionActiveDefault = GlobalBorderContainerMediumDefault

  val GlobalBorderHighlightBaseDefault = 5.dp

  /**
   * Follows the active progression border and so resolves to the 2 dp medium border; the loose
   * offset below follows it too. The "2px solid" stroke string is separate and will not change
   * with it.
   */
  val GlobalOutlineWidthAccessibleBaseKeyboardfocus = GlobalBorderProgressionActiveDefault
  val GlobalOutlineStyleAccessibleBaseKeyboardfocus = "solid"
  val GlobalOutlineStrokeAccessibleBaseKeyboardfocus = "2px solid"

  val GlobalOutlineOffsetAccessibleTightKeyboardfocus = 0.dp
  val GlobalOutlineOffsetAccessibleLooseKeyboardfocus = GlobalOutlineWidthAccessibleBaseKeyboardfocus

  /**
   * Aliases the tight focus offset (0 dp), so changing that offset also changes the no-radius
   * token.
   */
  val GlobalRadiusNone = GlobalOutlineOffsetAccessibleTightKeyboardfocus
  val GlobalRadiusSmall = 3.dp
  val GlobalRadiusMedium = 4.dp
  val GlobalRadiusNormal = 8.dp
  val GlobalRadiusLarge = 16.dp
  val GlobalRadiusXlarge = 24.dp
  val GlobalRadiusRound = "50%"
}
