/*
 * Binds one card item to a click callback that receives the item's fundId and id, in that order.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem

internal object CapitalCallCardRowClickAction {
  operator fun invoke(
    onCapitalCallClicked: (Any?, Any?) -> Unit,
    item: CapitalCallDetailsCardItem,
  ): () -> Unit = { onCapitalCallClicked(item.fundId, item.id) }
}
