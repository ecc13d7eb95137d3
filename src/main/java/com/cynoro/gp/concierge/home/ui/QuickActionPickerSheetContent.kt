/*
 * Builds the quick action sheet's column content, one QuickActionItem per available action in list
 * order. A click forwards the action type to the callback, then hides the sheet in scope and
 * clears quickActionMenuExpanded once hiding ends.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.quick_requests.composable.QuickActionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private fun HomeFragment.QuickActionPickerSheetContent(
  availableQuickActions: List<QuickActionType>,
  onQuickActionClicked: (QuickActionType) -> Unit,
  sheetState: SheetState,
  scope: CoroutineScope,
  quickActionMenuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
  availableQuickActions.forEach { quickActionOption ->
    QuickActionItem(
      quickActionType = quickActionOption,
      onClick = { quickActionType ->
        onQuickActionClicked(quickActionType)
        scope.launch { sheetState.hide() }.invokeOnCompletion {
          // The completion handler also runs if hiding is cancelled, so the flag is cleared only
          // when the sheet really ended up hidden.
          if (!sheetState.isVisible) {
            quickActionMenuExpanded.value = false
          }
        }
      },
    )
  }
}
