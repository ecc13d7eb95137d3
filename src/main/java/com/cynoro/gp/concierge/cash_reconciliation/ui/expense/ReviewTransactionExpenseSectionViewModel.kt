/*
 * Keeps the expense inputs of the review-transaction screen in BehaviorProcessors, each seeded
 * with a default, and combines them into a uiState stream. UI events push new values into those
 * processors. Selecting an expense type navigates to a picker and stores the type that comes back.
 * getValidInputs reads the current values once and trims them through ValidInputsZipper. It then
 * either builds the expense, uploading any selected attachment first, or raises the required-input
 * flags and fails with InvalidInputsException.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense

import androidx.navigation.NavDirections
import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.singleError
import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.cash_reconciliation.ui.InvalidInputsException
import com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionFragmentDirections
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor

class ReviewTransactionExpenseSectionViewModel(
    private val attachmentRepository: AttachmentRepository,
    private val operationExecutor: OperationExecutor,
    private val workflow: Flowable<Workflow>,
    private val onSelectedExpenseClicked: (NavDirections) -> Single<ExpenseType>,
) {
    /**
     * Each processor starts with a default, so combineLatest emits at once and every firstOrError
     * read returns the current value without waiting.
     */
    private val _selectedExpenseType = BehaviorProcessor.createDefault(Optional<ExpenseType>(null))
    private val _expenseTypeNotSelected = BehaviorProcessor.createDefault<Boolean>(false)
    private val _manualExpenseTypeInputText = BehaviorProcessor.createDefault<String>("")
    private val _manualExpenseTypeInputRequired = BehaviorProcessor.createDefault<Boolean>(false)
    private val _vendorInputText = BehaviorProcessor.createDefault<String>("")
    private val _vendorInputRequired = BehaviorProcessor.createDefault<Boolean>(false)
    private val _selectedAttachment = BehaviorProcessor.createDefault(Optional<LocalAttachmentInfo>(null))
    private val _attachmentUploadFailed = BehaviorProcessor.createDefault<Boolean>(false)
    private val _notesText = BehaviorProcessor.createDefault("")

    /**
     * Emits a new state whenever any of the eight inputs changes; the text shown here is raw and
     * untrimmed.
     */
    val uiState = Flowable.combineLatest(
        _selectedExpenseType,
        _expenseTypeNotSelected,
        _manualExpenseTypeInputText,
        _manualExpenseTypeInputRequired,
        _vendorInputText,
        _vendorInputRequired,
        _selectedAttachment,
        _notesText,
        ExpenseSectionUiStateMapper::invoke,
    )

    fun onSelectExpenseTypeClicked() {
        // Builds directions to the expense type picker from the workflow's firm, its first fund
        // (the list must not be empty) and the current selection's id, so the picker can mark that
        // type; the callback returns the chosen type.
        val mapper = { (workflow, expenseType): Pair<Workflow, Optional<ExpenseType>> ->
            onSelectedExpenseClicked(
                ReviewTransactionFragmentDirections.actionReviewTransactionFragmentToSelectExpenseTypeFragment(
                    firmId = workflow.firm.id.value,
                    fundId = workflow.funds.first().uuid,
                    selectedExpenseTypeId = expenseType.value?.id
                )
            )
        }

        // Only the first workflow and the selection at click time are used; on success the
        // not-selected error is cleared before the new type is published.
        operationExecutor.execute(
            workflow
                .firstOrError()
                .zipWith(_selectedExpenseType.firstOrError(), ::Pair)
                .flatMap(mapper)
                .doOnSuccess { expenseType ->
                    _expenseTypeNotSelected.onNext(false)
                    _selectedExpenseType.onNext(Optional(expenseType))
                }
        )
    }

    fun onVendorInputTextChanged(text: String) {
        // Non-blank text clears a raised vendor error, but blank text never raises one; only
        // validateInputs does that.
        if (text.isNotBlank()) {
            _vendorInputRequired.onNext(false)
        }
        _vendorInputText.onNext(text)
    }

    fun onManualExpenseTypeInputTextChanged(text: String) {
        // Follows the same rule as the vendor input: typing clears the error and only validation
        // sets it.
        if (text.isNotBlank()) {
            _manualExpenseTypeInputRequired.onNext(false)
        }
        _manualExpenseTypeInputText.onNext(text)
    }

    fun onNotesUpdated(text: String) {
        _notesText.onNext(text)
    }

    fun onAttachmentSelected(localAttachmentInfo: LocalAttachmentInfo) {
        _selectedAttachment.onNext(Optional(localAttachmentInfo))
    }

    fun onRemoveAttachmentClicked() {
        _selectedAttachment.onNext(Optional(null))
    }

    /**
     * Only raises flags for failed rules and never lowers them. The manual type is checked only
     * for a non-specific type, while the vendor is checked in every case, so a missing type and a
     * blank vendor are flagged together.
     */
    private fun validateInputs(expenseType: ExpenseType?, manualExpenseType: String, vendor: String) {
        when {
            expenseType == null -> _expenseTypeNotSelected.onNext(true)
            expenseType.isNonSpecificAccountType -> {
                if (manualExpenseType.isBlank()) {
                    _manualExpenseTypeInputRequired.onNext(true)
                }
            }
            else -> {}
        }

        if (vendor.isBlank()) {
            _vendorInputRequired.onNext(true)
        }
    }

    // Builds the expense from the current inputs, uploading the selected attachment first;
    // flags the missing inputs and fails when any required input is absent.
    fun getValidInputs(): Single<TransactionContext.Expense> =
        Single.zip(
            _selectedExpenseType.firstOrError(),
            _manualExpenseTypeInputText.firstOrError(),
            _vendorInputText.firstOrError(),
            _selectedAttachment.firstOrError(),
            _notesText.firstOrError(),
            ValidInputsZipper()
        ).flatMap { (optionalExpenseType, manualExpenseType, vendor, optionalAttachment, notes) ->
            val expenseType = optionalExpenseType.value

            // The manual expense type only applies to non-specific account types.
            val (checkedManualExpenseType, manualExpenseTypeValid) =
                if (expenseType?.isNonSpecificAccountType == true) {
                    // The text is already trimmed by ValidInputsZipper, so "  " counts as blank
                    // here.
                    manualExpenseType to manualExpenseType.isNotBlank()
                } else {
                    // For a specific type, any manual text the user typed is dropped and cannot
                    // fail validation.
                    null to true
                }

            val attachmentInfo = optionalAttachment.value

            // All checks run before any upload, so invalid inputs never start one.
            if (expenseType != null && manualExpenseTypeValid && vendor.isNotBlank()) {
                if (attachmentInfo != null) {
                    // The expense is built from the upload result, so a failed upload fails the
                    // whole Single.
                    attachmentRepository
                        .uploadAttachment(attachmentInfo.fileName, attachmentInfo.uriString)
                        .map(ExpenseFromAttachment(expenseType, checkedManualExpenseType, vendor, notes))
                } else {
                    singleOf(
                        TransactionContext.Expense(
                            expenseType = expenseType,
                            otherExpenseType = checkedManualExpenseType,
                            vendor = vendor,
                            attachment = null,
                            notes = notes
                        )
                    )
                }
            } else {
                // For example, a vendor of "  " trims to an empty string, raises
                // vendorInputRequired and ends in the error below.
                validateInputs(expenseType, manualExpenseType, vendor)
                singleError(InvalidInputsException)
            }
        }
}
