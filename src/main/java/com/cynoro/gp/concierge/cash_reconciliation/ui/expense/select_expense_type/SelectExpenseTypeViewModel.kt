/*
 * Backs the expense-type picker. It reads the firm and fund ids from saved navigation arguments,
 * loads that fund's expense types through a resource, and keeps the current selection in its own
 * stream. uiState combines the two streams. When an id arrives in the arguments, the matching type
 * is preselected after the first list loads, and a user pick updates the selection and then
 * resolves the view model with that type.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type

import androidx.lifecycle.SavedStateHandle

import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel



import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class SelectExpenseTypeViewModel @Inject constructor(
    private val cashReconciliationRepository: CashReconciliationRepository,
    override val savedStateHandle: SavedStateHandle
): ResolvableViewModel(), LoadableViewModel {
    data class UiState(
        val expenseTypes: List<ExpenseType>,
        val selectedExpenseType: ExpenseType?
    ) {
        companion object {
            val Default = UiState(
                expenseTypes = emptyList(),
                selectedExpenseType = null
            )
        }
    }

    /**
     * This throws IllegalArgumentException when firmId or fundId is missing, so a bad argument set
     * makes construction of the view model fail.
     */
    private val navArgs = SelectExpenseTypeFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val firmId = Firm.Id(navArgs.firmId)
    private val fundId = navArgs.fundId
    private val selectedExpenseTypeId = navArgs.selectedExpenseTypeId

    private val resourceProviderFactory = ResourceProviderFactory()

    private val expenseTypesResource = resourceProviderFactory.single() {
        cashReconciliationRepository.getExpenseTypes(firmId, fundId)
    }

    private val _selectedExpenseType = ValueHelpers.wrapOptional<ExpenseType>(null)

    // Preselects the expense type from the arguments once the list has loaded.
    init {
        // The preselect step runs only when the arguments carry an id.
        if (selectedExpenseTypeId != null) {
            val resource = expenseTypesResource.resource
            // Only the first loaded list is used, through firstOrError. For example, with the
            // argument id "b" and a list holding ids "a" and "b", the stream gets Optional(b). If
            // no id matches, nothing is emitted.
            operationExecutor.execute(
                resource.firstOrError().map(
                    { expenseTypes: List<ExpenseType> ->
                        val selectedExpenseType = expenseTypes.find { it.id == selectedExpenseTypeId }
                        if (selectedExpenseType != null) {
                            _selectedExpenseType.onNext(Optional(selectedExpenseType))
                        }
                    }
                )
            )
        }
    }

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus

    /**
     * combineLatest emits only after both sources have emitted, then emits again whenever either
     * changes, so a new pick is paired with the last loaded list.
     */
    val uiState = Flowable.combineLatest(
        expenseTypesResource.resource,
        _selectedExpenseType,
        SelectExpenseTypeUiStateCombiner()
    )

    /**
     * The selection stream is updated before resolveWithSuccess is called, and that call receives
     * the same expense type.
     */
    fun onExpenseTypeSelected(expenseType: ExpenseType) {
        _selectedExpenseType.onNext(expenseType.toOptional())
        resolveWithSuccess(expenseType)
    }
}
