/*
 * Holds the state of the capital-activity section of a transaction review screen and turns it into
 * a transaction context. Five behavior subjects store the selected activity, the selected partner,
 * two missing-selection error flags and the notes, and uiState combines their latest values into
 * one CapitalActivitySectionUiState. The click handlers read the current workflow and selections,
 * navigate through the supplied callbacks and write the returned choice back into the subjects.
 * getValidInputs takes one snapshot of the subjects and either emits a CapitalActivity context or
 * raises the error flags and fails. A partner can only be picked after an activity is chosen,
 * because the partner navigation needs the activity id.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity

import androidx.navigation.NavDirections

import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.singleError
import com.cynoro.core.rx.singleOf
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityType
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import com.cynoro.gp.concierge.cash_reconciliation.ui.InvalidInputsException
import com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionFragmentDirections
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner.CapitalActivityPartner
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The two click callbacks take a navigation destination and emit the item the user picked. The
 * workflow observable supplies the firm, the single fund and, for partner selection, the bank
 * transaction amount.
 */
class ReviewTransactionCapitalActivitySectionViewModel(
    private val activityType: ActivityType,
    private val operationExecutor: OperationExecutor,
    private val workflow: Observable<Workflow>,
    private val onSelectedCapitalCallClicked: (NavDirections) -> Single<CapitalActivitySummary>,
    private val onSelectedPartnerClicked: (NavDirections) -> Single<CapitalActivityPartner>,
) {

    //region Stateful subjects
    private val _selectedCapitalActivity =
        BehaviorSubject.createDefault(Optional<CapitalActivitySummary>(null))

    /**
     * This flag is set to true only by validateInputs and is reset to false once an activity is
     * picked.
     */
    private val _capitalActivityNotSelected = BehaviorSubject.createDefault(false)

    /**
     * The partner is wrapped in Optional because RxJava 3 subjects cannot emit null, so an empty
     * Optional means no partner is chosen.
     */
    private val _selectedCapitalActivityPartner =
        BehaviorSubject.createDefault(Optional<CapitalActivityPartner>(null))

    private val _partnerNotSelected = BehaviorSubject.createDefault(false)

    private val _notesText = BehaviorSubject.createDefault("")
    //endregion

    private val uiState: Observable<CapitalActivitySectionUiState> =
        Observable.combineLatest(
            _selectedCapitalActivity,
            _capitalActivityNotSelected,
            _selectedCapitalActivityPartner,
            _partnerNotSelected,
            _notesText,
        ) { selectedActivityOptional, capitalActivityNotSelected, selectedPartnerOptional, partnerNotSelected, notesText ->
            CapitalActivitySectionUiState(
                activityType = activityType,
                selectedCapitalActivity = selectedActivityOptional.value,
                capitalActivityNotSelected = capitalActivityNotSelected,
                selectedCapitalActivityPartner = selectedPartnerOptional.value,
                partnerNotSelected = partnerNotSelected,
                notesText = notesText
            )
        }.hide()

    /**
     * Only CapitalCall and Distribution map to a transaction type. Any other activity type yields
     * null, which makes getValidInputs fail without raising either flag.
     */
    private fun ActivityType.toTransactionType() = when (this) {
        ActivityType.CapitalCall -> TransactionType.CapitalCall
        ActivityType.Distribution -> TransactionType.Distribution
        else -> null
    }

    private fun validateInputs(
        capitalCall: CapitalActivitySummary?,
        capitalPartner: CapitalActivityPartner?,
    ) {
        // At most one flag is raised per call. The partner flag is raised only when an activity is
        // present, so with both missing only the activity error shows. Flags are never cleared
        // here.
        when (capitalCall) {
            null -> _capitalActivityNotSelected.onNext(true)
            else -> when (capitalPartner) {
                null -> _partnerNotSelected.onNext(true)
                else -> Unit
            }
        }
    }

    fun getUiState() = uiState

    /**
     * Each firstOrError reads the current value of a behavior subject, so the zip completes at
     * once with a single snapshot. Edits made after the call are not reflected.
     */
    fun getValidInputs(): Single<TransactionContext.CapitalActivity> {
        return Singles.zip(
            _selectedCapitalActivity.firstOrError(),
            _selectedCapitalActivityPartner.firstOrError(),
            _notesText.firstOrError(),
        ).flatMap { (capitalCallOptional, capitalCallPartner, notesText) ->
            val transactionType = activityType.toTransactionType()
            val capitalCall = capitalCallOptional.value
            val partner = capitalCallPartner.value
            // For example, a Distribution with an activity and a partner chosen and notes of "  "
            // yields a context whose notes are null, since blank text is dropped.
            if (transactionType != null && capitalCall != null && partner != null) {
                singleOf(
                    TransactionContext.CapitalActivity(
                        transactionType = transactionType,
                        capitalActivityId = capitalCall.id.value,
                        partnerId = partner.id,
                        notes = notesText.takeIf { !it.isNullOrBlank() },
                    )
                )
            } else {
                // If only the transaction type is null, validateInputs raises no flag but the
                // InvalidInputsException is still emitted.
                validateInputs(capitalCall, partner)
                singleError(InvalidInputsException)
            }
        }
    }

    /**
     * The raw text is stored, and blank text is turned into null only when getValidInputs builds
     * the context.
     */
    fun onNotesUpdated(notes: String) {
        _notesText.onNext(notes)
    }

    /**
     * Passes the id of the current selection, or null when there is none, to the activity picker
     * destination.
     */
    fun onSelectCapitalActivityClicked() {
        operationExecutor.execute(
            Singles.zip(
                workflow.firstOrError(),
                _selectedCapitalActivity.firstOrError(),
            ).flatMap { (workflow, capitalActivityOptional) ->
                val firmId = workflow.firm.id
                // single() throws unless the workflow has exactly one fund, which fails the whole
                // operation.
                val fundUuid = workflow.funds.single().uuid
                val capitalActivity = capitalActivityOptional.value
                val capitalActivityId = capitalActivity?.id
                onSelectedCapitalCallClicked(
                    ReviewTransactionFragmentDirections.actionReviewTransactionFragmentToSelectCapitalActivityFragment(
                        firmId = firmId.value,
                        fundUuid = fundUuid,
                        capitalActivityType = activityType,
                        selectedCapitalActivityId = capitalActivityId?.value,
                    )
                ).doOnSuccess { summary ->
                    _capitalActivityNotSelected.onNext(false)
                    // The previous id is captured before navigation. Reselecting the same activity
                    // keeps the partner, and a first selection never clears it.
                    _selectedCapitalActivity.onNext(summary.toOptional())
                    // A different capital activity invalidates the previously selected partner
                    if (capitalActivityId != null && capitalActivityId != summary.id) {
                        _selectedCapitalActivityPartner.onNext(Optional(null))
                    }
                }
            },
        )
    }

    fun onSelectCapitalActivityPartnerClicked() {
        operationExecutor.execute(
            Singles.zip(
                workflow.firstOrError(),
                _selectedCapitalActivity.firstOrError(),
                _selectedCapitalActivityPartner.firstOrError(),
            ).flatMap { (workflow, capitalActivityOptional, partnerOptional) ->
                val firmId = workflow.firm.id
                val fundUuid = workflow.funds.single().uuid
                // The cast throws if the workflow context is of another kind. The transaction
                // amount is passed on to the partner picker.
                val workflowContext = workflow.context as CashReconciliationWorkflowContext
                val bankTransactionAmount = workflowContext.transactionAmount
                val capitalActivityId = capitalActivityOptional.value?.id
                val partnerAccountId = partnerOptional.value?.id
                // With no activity selected the chain becomes Single.never(), so no navigation
                // happens and the operation never succeeds or errors.
                capitalActivityId?.run {
                    onSelectedPartnerClicked(
                        ReviewTransactionFragmentDirections.actionReviewTransactionFragmentToSelectPartnerFragment(
                            firmId = firmId.value,
                            fundUuid = fundUuid,
                            capitalActivityId = value,
                            capitalActivityType = activityType,
                            transactionAmount = bankTransactionAmount,
                            selectedPartnerId = partnerAccountId?.toString(),
                        )
                    )
                } ?: Single.never()
            }
                .doOnSuccess { partner ->
                    _partnerNotSelected.onNext(false)
                    // Picking a partner clears only the partner error flag and leaves the activity
                    // flag as it is.
                    _selectedCapitalActivityPartner.onNext(Optional(partner))
                }
        )
    }
}
