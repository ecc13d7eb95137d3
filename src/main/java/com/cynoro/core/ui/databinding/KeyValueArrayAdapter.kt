/*
 * Backs a dropdown with key-label pairs: the adapter itself holds the labels, while items keeps
 * the pairs so a position or key maps back. The filter ignores its constraint and reports every
 * item.
 */
package com.cynoro.core.ui.databinding

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

internal class KeyValueArrayAdapter<K : Any>(
  context: Context,
  listItem: Int = android.R.layout.simple_dropdown_item_1line
) : ArrayAdapter<CharSequence>(context, listItem) {

  private var items: List<KeyLabelPair<K>>? = null

  fun sourceValue(position: Int): K? =
    items?.get(position)?.key

  fun findLabel(key: K): CharSequence =
    items?.find { it.key == key }?.label ?: ""

  fun updateList(newList: List<KeyLabelPair<K>>) {
    clear()
    addAll(newList.map { it.label })
    // Positions match items because labels are added from newList in the same order.
    this.items = newList
  }

  override fun getFilter(): Filter = object : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults =
      FilterResults().apply {
        values = items
        count = items?.size ?: 0
      }

    override fun publishResults(
      constraint: CharSequence?,
      results: FilterResults?
    ) = notifyDataSetChanged()
  }
}
