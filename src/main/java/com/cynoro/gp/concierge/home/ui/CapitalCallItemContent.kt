/*
 * Builds the per-index content of the capital call row. For each index it takes that item from the
 * list and draws a CapitalCallDetailsCard at the given width, wired to the item's click action.
 * When the flag masks match and B() returns true, only P() is called instead.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import com.cynoro.gp.concierge.capital_activity.ui.composable.CapitalCallDetailsCard
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import androidx.compose.runtime.Composer
import u0.r_2

internal object CapitalCallItemContent {
  operator fun invoke(
    items: List<CapitalCallDetailsCardItem>,
    cardWidth: Float,
    onCapitalCallClicked: (Any?, Any?) -> Unit,
  ) = c1.b_2(
    { scope: a_2, index: Int, composer: Composer, changed: Int ->
      // Recomposition flags: the card is skipped when scope, index and item are unchanged.
      var dirty = changed
      // When changed has none of the bits in 0xe, dirty gains 4 if g(scope) returns true and 2
      // otherwise; bits already present in changed are kept as given.
      if (changed and 0xe == 0) {
        dirty = (if ((composer as r_2).g(scope)) 4 else 2) or changed
      }
      // Index works the same way in the 0x70 bits, giving 32 or 16. Masked with 0x2db, dirty
      // equals 146 (128+16+2) only when bits 2, 16 and 128 are set and bits 1, 8, 64 and 512 are
      // clear.
      if (changed and 0x70 == 0) {
        dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
      }
      if (dirty and 0x2db == 146 && (composer as r_2).B()) {
        (composer as r_2).P()
      } else {
        // CapitalCallLazyRowContent passes this same list and its size together, so index stays
        // within the list there.
        val item = items[index]
        val itemDirty = (dirty and 0xe) or (if ((composer as r_2).g(item)) 32 else 16)
        if (itemDirty and 0x2d1 == 144 && (composer as r_2).B()) {
          (composer as r_2).P()
        } else {
          // Shifting itemDirty right by 3 moves its 16 or 32 bit down to 2 or 4 before the 0xe
          // mask; for example, itemDirty 34 gives 4, which is then ORed with the item's $stable
          // value.
          CapitalCallDetailsCard(
            item,
            CapitalCallCardRowClickAction(onCapitalCallClicked, item),
            d_2.n(h1.o_2.b, cardWidth),
            null,
            composer,
            CapitalCallDetailsCardItem.`$stable` or (itemDirty shr 3 and 0xe),
            8,
          )
        }
      }
    },
    true,
    -632812321,
  )
}
