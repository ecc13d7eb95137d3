/*
 * Maps a capital call card item to the value inside its id, used as the row's item key.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem

internal object CapitalCallCardRowKeySelector : (CapitalCallDetailsCardItem) -> Any? {
  override operator fun invoke(item: CapitalCallDetailsCardItem) = item.id.value
}
