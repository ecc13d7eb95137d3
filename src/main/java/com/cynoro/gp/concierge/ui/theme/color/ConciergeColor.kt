/*
 * Holds a fixed palette of Compose Color constants, each written as a 32-bit ARGB hex literal. The
 * values fall into nine hue families, each with ten steps from 100 down to 10, plus white and
 * black. In every family, 100 is the darkest shade and 10 the lightest.
 */
package com.cynoro.gp.concierge.ui.theme.color

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, this is a single shared instance, and every val is read-only.
 */
object ConciergeColor {

  /**
   * Each literal reads 0xAARRGGBB. The leading FF alpha makes every color here fully opaque. Keep
   * that FF prefix on new entries, because a literal with alpha 00 would draw as fully
   * transparent.
   */
  val white = Color(0xFFFFFFFF)
  val black = Color(0xFF000000)
  /**
   * Worked example for red60, 0xFFE23333: alpha FF, red E2 (226), green 33 (51), blue 33 (51).
   * Shades get darker as the step number rises, so a new step should keep that ordering.
   */
  val red100 = Color(0xFF610011)
  val red90 = Color(0xFF890112)
  val red80 = Color(0xFFAA0E16)
  val red70 = Color(0xFFC52220)
  val red60 = Color(0xFFE23333)
  val red50 = Color(0xFFEC6A6A)
  val red40 = Color(0xFFEEA2A2)
  val red30 = Color(0xFFF6C6C6)
  val red20 = Color(0xFFFFEAEA)
  val red10 = Color(0xFFFFF9F9)

  val orange100 = Color(0xFF4F1A00)
  val orange90 = Color(0xFF772900)
  val orange80 = Color(0xFFA03B00)
  val orange70 = Color(0xFFC65400)
  val orange60 = Color(0xFFEA711A)
  val orange50 = Color(0xFFF79864)
  val orange40 = Color(0xFFF7BEA0)
  val orange30 = Color(0xFFFBDBCA)
  val orange20 = Color(0xFFFFF3EC)
  val orange10 = Color(0xFFFFFAF8)

  val yellow100 = Color(0xFF4D2F00)
  val yellow90 = Color(0xFF825A00)
  val yellow80 = Color(0xFFB48804)
  val yellow70 = Color(0xFFDDB31F)
  val yellow60 = Color(0xFFFFD648)
  val yellow50 = Color(0xFFFFE984)
  val yellow40 = Color(0xFFFFEFB6)
  val yellow30 = Color(0xFFFFF8DA)
  val yellow20 = Color(0xFFFFFCED)
  val yellow10 = Color(0xFFFFFEF7)

  val brown100 = Color(0xFF321E13)
  val brown90 = Color(0xFF4D3222)
  val brown80 = Color(0xFF6D4833)
  val brown70 = Color(0xFF96654A)
  val brown60 = Color(0xFFBA8563)
  val brown50 = Color(0xFFD6A07A)
  val brown40 = Color(0xFFE4BFA6)
  val brown30 = Color(0xFFEFDDD4)
  val brown20 = Color(0xFFF9F3F0)
  val brown10 = Color(0xFFFFFDFC)

  /**
   * Green follows the same 100-to-10 scale as the families above, from 0x004316 down to the
   * near-white 0xF6FAF8.
   */
  val green100 = Color(0xFF004316)
  val green90 = Color(0xFF045624)
  val green80 = Color(0xFF156D3B)
  val green70 = Color(0xFF2A8652)
  val green60 = Color(0xFF49A471)
  val green50 = Color(0xFF79C298)
  val green40 = Color(0xFFA8D8BC)
  val green30 = Color(0xFFD1E9DB)
  val green20 = Color(0xFFEAF5EF)
  val green10 = Color(0xFFF6FAF8)

  val lime100 = Color(0xFF384202)
  val lime90 = Color(0xFF536507)
  val lime80 = Color(0xFF738C12)
  val lime70 = Color(0xFF94B524)
  val lime60 = Color(0xFFB1D636)
  val lime50 = Color(0xFFC9EC56)
  val lime40 = Color(0xFFDDFB74)
  val lime30 = Color(0xFFEBFCAC)
  val lime20 = Color(0xFFF5FCD5)
  val lime10 = Color(0xFFFAFDEE)

  val turquoise100 = Color(0xFF004453)
  val turquoise90 = Color(0xFF005F6B)
  val turquoise80 = Color(0xFF037E87)
  val turquoise70 = Color(0xFF15A1A6)
  val turquoise60 = Color(0xFF38C2C4)
  val turquoise50 = Color(0xFF68D7D9)
  val turquoise40 = Color(0xFF9CE9EA)
  val turquoise30 = Color(0xFFC9F5F6)
  val turquoise20 = Color(0xFFE8FBFB)
  val turquoise10 = Color(0xFFF8FEFE)

  val blue100 = Color(0xFF00294B)
  val blue90 = Color(0xFF003C6B)
  val blue80 = Color(0xFF00528E)
  val blue70 = Color(0xFF1668AF)
  val blue60 = Color(0xFF3A81C2)
  val blue50 = Color(0xFF68A2D3)
  val blue40 = Color(0xFF9EC6DE)
  val blue30 = Color(0xFFCCE0EA)
  val blue20 = Color(0xFFE3EEF3)
  val blue10 = Color(0xFFEDF4F7)

  /**
   * The grays are not perfectly neutral: gray100's channels are 22, 21 and 20, which differ
   * slightly.
   */
  val gray100 = Color(0xFF222120)
  val gray90 = Color(0xFF3D3B3B)
  val gray80 = Color(0xFF5B5958)
  val gray70 = Color(0xFF797675)
  val gray60 = Color(0xFF9D9A99)
  val gray50 = Color(0xFFBBB9B9)
  val gray40 = Color(0xFFD6D5D5)
  val gray30 = Color(0xFFECEBEB)
  val gray20 = Color(0xFFF7F7F7)
  val gray10 = Color(0xFFFCFCFC)
}
