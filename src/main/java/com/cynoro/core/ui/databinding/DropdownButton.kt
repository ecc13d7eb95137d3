package com.cynoro.core.ui.databinding

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import com.cynoro.core.rx.Optional
import com.cynoro.core.ui.util.getString
import com.cynoro.design.DropdownButton
import io.reactivex.rxjava3.core.Flowable

/**
 * Binds the hint for the Dropdown.
 *
 * @param[hintText] The hint to bind to the DropdownButton.
 */
fun DropdownButton.bindHint(
  hintText: Flowable<CharSequence>
) = editText.bindHint(hintText)

private fun DropdownButton.bindMenuItems(
  items: Flowable<List<String>>,
  onItemClick: (MenuItem) -> Unit
) = items.distinctUntilChanged().bindTo(this, "items", applyFunc = { values ->
  setPopupMenuConfiguration { popupMenu ->
    popupMenu.menu.clear()

    // The menu is cleared first, so each item's id is its index in the current list.
    values.forEachIndexed { itemIndex, item ->
      popupMenu.menu.add(Menu.NONE, itemIndex, Menu.NONE, item)
    }

    // Returning true marks the click as consumed.
    popupMenu.setOnMenuItemClickListener { menuItem ->
      onItemClick(menuItem)
      true
    }
  }
})

/**
 * Binds the selected value of the Dropdown to its text, showing a placeholder when nothing is selected.
 *
 * @param[selection] The selected value.
 * @param[placeholderId] The text shown when there is no selected value.
 */
fun DropdownButton.bindSelectedValue(
  selection: Flowable<Optional<String>>,
  @StringRes placeholderId: Int
) {
  // An empty selection (null value) shows the placeholder string instead.
  val valueOrPlaceholder: (Optional<String>) -> String = { it.value ?: getString(placeholderId) }
  editText.bindText(selection.map(valueOrPlaceholder))
}

/**
 * Builds the corresponding Dropdown.
 *
 *  @param[values] The values shown in the popup menu.
 *  @param[selection] The selected value.
 *  @param[placeholderId] The text shown when there is no selected value.
 *  @param[updateValue] A callback to invoke when updating a value based on a user selection.
 */
fun DropdownButton.bindValuesToPopupMenu(
  values: Flowable<List<String>>,
  selection: Flowable<Optional<String>>,
  @StringRes placeholderId: Int,
  updateValue: (value: String) -> Unit
) {
  // The callback gets the item's title, which is the list string it was added with.
  bindMenuItems(values, onItemClick = { menuItem -> updateValue("${menuItem.title}") })

  val valueOrPlaceholder: (Optional<String>) -> String = { it.value ?: getString(placeholderId) }
  // Same placeholder fallback as bindSelectedValue.
  editText.bindText(selection.map(valueOrPlaceholder))
}
