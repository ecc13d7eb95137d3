/*
 * Returns null for every argument, whatever its type.
 */
package com.cynoro.gp.concierge.home.ui

private object HomeScreenItemsNoKey : (Any?) -> Nothing? {
  override operator fun invoke(ignored: Any?): Nothing? = null
}
