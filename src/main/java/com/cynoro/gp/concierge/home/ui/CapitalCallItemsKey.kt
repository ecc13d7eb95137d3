/*
 * Adapts a per-item key function to an index lookup into items.
 */
package com.cynoro.gp.concierge.home.ui

internal object CapitalCallItemsKey {
  operator fun <T> invoke(key: (T) -> Any?, items: List<T>) = { index: Int -> key(items[index]) }
}
