/*
 * Draws a fragment's HomeHeader with fixed sample values: a first name, an overlong firm name,
 * true, and two callbacks that do nothing.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.Composer
import u0.r_2

private object HomeHeaderPreviewContent {
  /**
   * Changed masked with 0xb equals 2 only when bit 2 is set and bits 1 and 8 are clear; B() must
   * also return true before P() is taken.
   */
  operator fun invoke(fragment: HomeFragment) = { composer: Composer, changed: Int ->
    // Skipped when nothing changed since the last composition.
    if (changed and 0xb == 2 && (composer as r_2).B()) {
      (composer as r_2).P()
    } else {
      fragment.HomeHeader(
        "John",
        "Firm Name is really long so we want to truncate it and ellipsize",
        true,
        HomeHeaderPreviewNoop1,
        HomeHeaderPreviewNoop2,
        composer,
        290230,
      )
    }
  }
}
