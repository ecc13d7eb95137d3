/*
 * Returns null for any input; CapitalCallLazyRowContent passes it as the content-type function.
 */
package com.cynoro.gp.concierge.home.ui

internal object CapitalCallItemsNoKey : (Any?) -> Nothing? {
  override operator fun invoke(ignored: Any?): Nothing? = null
}
