package com.cynoro.gp.concierge.home.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.home.ui.composable.FirmPickerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the firm picker sheet.
 *
 * Hides the sheet after a firm selection and closes the firm picker once the sheet is no longer visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun HomeFragment.FirmPickerSheetContent(
  availableFirms: List<HomeViewModel.AvailableFirm>,
  onFirmSelected: (Firm) -> Unit,
  sheetState: SheetState,
  scope: CoroutineScope,
  showFirmPicker: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
  availableFirms.forEach { firmOption ->
    FirmPickerItem(
      availableFirm = firmOption,
      onFirmSelected = { selectedFirm ->
        onFirmSelected(selectedFirm)
        scope.launch { sheetState.hide() }.invokeOnCompletion {
          // The completion handler runs even if the hide coroutine is cancelled, so the flag is
          // cleared only when the sheet really ended up hidden.
          if (!sheetState.isVisible) {
            // The selection callback has already run before the hide started, so the sheet closes
            // after the choice is reported.
            showFirmPicker.value = false
          }
        }
      },
    )
  }
}
