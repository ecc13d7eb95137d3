/*
 * Builds the composable body of the capital call row. It reads screenWidthDp from the
 * Configuration obtained through the composer and derives one card width from it and the item
 * count. It then passes that width, a state from l0_2.a, 12f spacing, 16f edge padding and the
 * CapitalCallLazyRowContent builder to l_2.c.
 */
package com.cynoro.gp.concierge.home.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.x0_2
import androidx.compose.foundation.layout.Arrangement
import c0.l0_2
import c0.l_2
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import androidx.compose.runtime.Composer
import u0.r_2
import v.k0_2

/** Content of the capital call row, shown inside its animated visibility. */
private object CapitalCallAnimatedContent {
  /**
   * The returned lambda ignores its first and last arguments. Cards are the screen width minus 32,
   * which is twice edgePadding, when there is exactly one item, and minus 42 otherwise. On a 400
   * dp screen that gives 368 for a single card and 358 for each of several; an empty list also
   * takes the minus 42 branch.
   */
  operator fun invoke(
    capitalCallItems: List<CapitalCallDetailsCardItem>,
    onCapitalCallClicked: (Any?, Any?) -> Unit,
  ) = { _: k0_2, composer: Composer, _: Int ->
    val lazyListState = l0_2.a(0, composer, 3)
    val composerImpl = composer as r_2
    val screenWidthDp = (composerImpl.m(x0_2.a) as Configuration).screenWidthDp
    val cardWidth = (screenWidthDp - if (capitalCallItems.size == 1) 32 else 42).toFloat()
    val itemSpacing = Arrangement.g(12f)
    val verticalAlignment = h1.b_2.J
    val fullWidth = d_2.c(h1.o_2.b, 1.0f)
    val edgePadding = 16f
    l_2.c(
      c_2.w(fullWidth, 0.0f, edgePadding, 0.0f, 8f, 5),
      lazyListState,
      c_2.b(edgePadding, 0.0f, 2),
      false,
      itemSpacing,
      verticalAlignment,
      null,
      false,
      CapitalCallLazyRowContent(capitalCallItems, cardWidth, onCapitalCallClicked),
      composerImpl,
      221574,
      200,
    )
  }
}
