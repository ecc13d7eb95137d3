/*
 * Shows a scrollable list of expense types from the view model's Rx state and marks the selected
 * one with a check. The fragment's content subscribes to uiState and passes each emitted state to
 * SelectExpenseTypeScreen, which draws one ExpenseTypeRow per type. Tapping a row only reports the
 * type to the view model's onExpenseTypeSelected, so the check moves only when a new state arrives
 * with a different selection.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectExpenseTypeFragment : Hilt_SelectExpenseTypeFragment<SelectExpenseTypeViewModel>() {

  /**
   * viewModels scopes the view model to this fragment, so it outlives the fragment's view being
   * recreated.
   */
  override val viewModel by viewModels<SelectExpenseTypeViewModel>()
  override val screenName = Screen.VcMobileCashReconciliationSelectExpenseType
  /**
   * UiState.Default is rendered until the view model's flow first emits.
   */
  override val content: @Composable () -> Unit = {
    val state by viewModel.uiState.subscribeAsState(SelectExpenseTypeViewModel.UiState.Default)
    SelectExpenseTypeScreen(state, viewModel::onExpenseTypeSelected)
  }

  @Composable
  private fun ExpenseTypeRow(type: ExpenseType, isSelected: Boolean, onExpenseTypeSelected: (ExpenseType) -> Unit) {
    // clickable comes before padding, so the whole padded row responds to taps, not just the text.
    Row(modifier = Modifier.fillMaxWidth().clickable { onExpenseTypeSelected(type) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically) {
      // weight(1f) gives the name all width left after the icon, which pushes the check to the
      // row's end.
      Text(type.name,
           modifier = Modifier.weight(1f),
           style = ConciergeTypography.body)
      if (isSelected) {
        Icon(Icons.Filled.Check, contentDescription = null)
      }
    }
  }

  @Composable
  private fun SelectExpenseTypeScreen(state: SelectExpenseTypeViewModel.UiState,
                                      onExpenseTypeSelected: (ExpenseType) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
      // Rows are matched to the selection by id, so a null selection checks no row. In the
      // preview, the selected ExpenseType with id "789" checks only the third row.
      state.expenseTypes.forEach { type ->
        ExpenseTypeRow(type,
                       state.selectedExpenseType?.id == type.id,
                       onExpenseTypeSelected)
      }
    }
  }

  @Preview
  @Composable
  private fun SelectExpenseTypeScreenPreview() = ConciergeMaterial3Theme {
    Surface {
      // The preview selects the last of three types so the check icon shows in the rendered
      // layout.
      SelectExpenseTypeScreen(SelectExpenseTypeViewModel.UiState(
          listOf(ExpenseType("123", "Expense Type 1", 123),
                 ExpenseType("456", "Expense Type 2", 456),
                 ExpenseType("789", "Expense Type 3", 789)),
          ExpenseType("789", "Expense Type 3", 789)), {})
    }
  }
}
