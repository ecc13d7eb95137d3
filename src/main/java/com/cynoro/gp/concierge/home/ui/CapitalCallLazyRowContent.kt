/*
 * Produces the row's list-building lambda. It casts the scope to h_2 and passes a0 the item count,
 * an index-to-key function using each item's id value, and an index-to-content-type function that
 * always yields null. The last argument is the card content, which shares the same list, width and
 * click callback.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import androidx.compose.foundation.lazy.LazyListScope
import c0.h_2

internal object CapitalCallLazyRowContent {
  operator fun invoke(
    capitalCallItems: List<CapitalCallDetailsCardItem>,
    cardWidth: Float,
    onCapitalCallClicked: (Any?, Any?) -> Unit,
  ): (LazyListScope) -> Unit = { scope: LazyListScope ->
    (scope as h_2).a0(
      capitalCallItems.size,
      CapitalCallItemsKey(CapitalCallCardRowKeySelector, capitalCallItems),
      CapitalCallItemsContentType(CapitalCallItemsNoKey, capitalCallItems),
      CapitalCallItemContent(capitalCallItems, cardWidth, onCapitalCallClicked),
    )
  }
}
