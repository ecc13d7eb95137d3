/*
 * Pairs a key with a label; toString yields only the label.
 */
package com.cynoro.core.ui.databinding

data class KeyLabelPair<K : Any>(
  val key: K,
  val label: CharSequence
) { override fun toString(): String = label.toString() }
