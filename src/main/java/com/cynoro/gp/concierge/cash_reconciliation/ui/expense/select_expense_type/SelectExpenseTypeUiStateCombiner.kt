/*
 * Pairs the latest expense-type list with the latest selection to build a UiState, unwrapping the
 * Optional selection into the state's nullable field.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType

import io.reactivex.rxjava3.functions.BiFunction

internal class SelectExpenseTypeUiStateCombiner(): BiFunction<List<ExpenseType>, Optional<ExpenseType>, SelectExpenseTypeViewModel.UiState> {
    override fun apply(expenseTypes: List<ExpenseType>, selectedExpenseType: Optional<ExpenseType>) =
        SelectExpenseTypeViewModel.UiState(
            expenseTypes,
            selectedExpenseType.value
        )
}
