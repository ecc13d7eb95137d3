/*
 * Adapts a per-item content-type function to an index lookup into items.
 */
package com.cynoro.gp.concierge.home.ui

private object HomeScreenItemsContentType {
  operator fun <T> invoke(contentType: (T) -> Any?, items: List<T>) =
    { index: Int -> contentType(items[index]) }
}
