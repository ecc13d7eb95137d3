/*
 * Builds the per-index content of the quick action list. For each index it draws a QuickActionItem
 * for that action, with the shared click callback and a fixed lambda, then calls DividerKt.i. When
 * the flag masks match and B() returns true, only P() is called instead.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.lazy.a_2
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.quick_requests.composable.QuickActionItem
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import u0.r_2

private object HomeScreenQuickActionItem {
  operator fun invoke(
    items: List<QuickActionType>,
    onQuickActionClicked: (QuickActionType) -> Unit,
    dirty: Int,
  ) = { scope: a_2, index: Int, composer: Composer, changed: Int ->
    // Recomposition flags: the item is skipped when scope and index are unchanged.
    var itemDirty = changed
    if (changed and 0xe == 0) {
      // The scope bit is set only when changed has no bits in 0xe: 4 if g(scope) is true, 2
      // otherwise.
      itemDirty = (if ((composer as r_2).g(scope)) 4 else 2) or changed
    }
    if (changed and 0x70 == 0) {
      // The index bit follows the same rule in the 0x70 bits: 32 or 16 from e(index).
      itemDirty = itemDirty or (if ((composer as r_2).e(index)) 32 else 16)
    }
    if (itemDirty and 0x2db == 146 && (composer as r_2).B()) {
      (composer as r_2).P()
    } else {
      // The flags come from the outer dirty captured at creation, not from itemDirty. Shifting
      // right by 24 and masking with 112 keeps three bits of its top byte, then 392 is ORed in;
      // for example, dirty 0x10000000 gives 16, and 16 or 392 is 408.
      QuickActionItem(
        items[index],
        onQuickActionClicked,
        `ComposableSingletons$HomeFragmentKt`.INSTANCE.`getLambda_3$ui_release`(),
        composer,
        dirty.shr(24).and(112).or(392),
        0,
      )
      // This call runs after every item, including the last.
      DividerKt.i(null, 0.0f, 0L, composer, 0, 7)
    }
  }
}
