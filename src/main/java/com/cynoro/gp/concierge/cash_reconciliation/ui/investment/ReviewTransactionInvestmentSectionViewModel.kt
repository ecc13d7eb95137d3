/*
 * Keeps the investment section's inputs in four BehaviorSubjects, merges them into one UI state
 * stream, and turns them into an Investment transaction context on demand. UI callbacks push new
 * values into the subjects, and combineLatest emits a fresh InvestmentSectionUiState on each
 * change. getValidInputs reads the current values once, flags a missing issuer, and uploads any
 * chosen attachment before it builds the result. Issuer selection goes through navigation: the
 * caller's callback returns the picked issuer, which then replaces the stored one and clears the
 * missing-issuer flag.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment

import androidx.navigation.NavDirections
import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.singleError
import com.cynoro.core.rx.singleOf
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.cash_reconciliation.ui.InvalidInputsException
import com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionFragmentDirections
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ReviewTransactionInvestmentSectionViewModel(
    private val attachmentRepository: AttachmentRepository,
    private val operationExecutor: OperationExecutor,
    private val workflow: Observable<Workflow>,
    private val onSelectedIssuerClicked: (NavDirections) -> Single<Issuer>,
) {
    /**
     * Optional wraps the nullable issuer and attachment because an RxJava 3 subject cannot emit
     * null; an empty Optional means nothing is chosen.
     */
    private val _selectedIssuer = BehaviorSubject.createDefault(Optional<Issuer>(null))
    private val _issuerNotSelected = BehaviorSubject.createDefault(false)
    private val _selectedAttachment = BehaviorSubject.createDefault(Optional<LocalAttachmentInfo>(null))
    private val _notesText = BehaviorSubject.createDefault("")

    /**
     * combineLatest emits only once all four subjects have a value, and the defaults supply one at
     * once, so a new subscriber gets a state immediately.
     */
    val uiState = Observables.combineLatest(
        /* source1 = */ _selectedIssuer,
        /* source2 = */ _issuerNotSelected,
        /* source3 = */ _selectedAttachment,
        /* source4 = */ _notesText,
    ) { issuer, issuerNotSelected, attachment, notesText ->
        InvestmentSectionUiState(
            selectedIssuer = issuer.value,
            issuerNotSelected = issuerNotSelected,
            selectedAttachment = attachment.value,
            notesText = notesText,
        )
    }

    /**
     * firstOrError takes each subject's current value, so this checks a snapshot and does not wait
     * for later edits.
     */
    fun getValidInputs(): Single<TransactionContext.Investment> {
        return Singles.zip(
            /* source1 = */ _selectedIssuer.firstOrError(),
            /* source2 = */ _selectedAttachment.firstOrError(),
            /* source3 = */ _notesText.firstOrError(),
        ).flatMap { (selectedIssuer, selectedAttachment, notesText) ->
            val issuer = selectedIssuer.value
            val attachment = selectedAttachment.value
            // Blank notes are sent as no notes
            val notes = if (notesText.isBlank()) null else notesText
            // A missing issuer both raises the flag shown in the UI and fails the Single; the flag
            // stays set until an issuer is picked.
            if (issuer == null) {
                _issuerNotSelected.onNext(true)
                singleError(InvalidInputsException)
            } else if (attachment != null) {
                // The uploaded attachment, not the local file info, goes into the context, and a
                // failed upload fails the whole Single.
                attachmentRepository.uploadAttachment(
                    attachment.fileName,
                    attachment.uriString,
                ).map { uploadedAttachment ->
                    TransactionContext.Investment(
                        issuerId = issuer.id,
                        attachment = uploadedAttachment,
                        notes = notes,
                    )
                }
            } else {
                singleOf(
                    TransactionContext.Investment(
                        issuerId = issuer.id,
                        attachment = null,
                        notes = notes,
                    ),
                )
            }
        }
    }

    /**
     * A new pick replaces any earlier attachment, since the subject holds only one value.
     */
    fun onAttachmentSelected(localAttachmentInfo: LocalAttachmentInfo) =
        _selectedAttachment.onNext(Optional(localAttachmentInfo))

    fun onInvestmentNotesUpdated(text: String) =
        _notesText.onNext(text)

    /**
     * An empty Optional here makes getValidInputs build the context with no attachment.
     */
    fun onRemoveShareCertificateClicked() =
        _selectedAttachment.onNext(Optional(null))

    fun onSelectIssuerCardClicked() {
        operationExecutor.execute(
            Singles.zip(
                /* source1 = */ workflow.firstOrError(),
                /* source2 = */ _selectedIssuer.firstOrError(),
            ).flatMap { (workflow, selectedIssuer) ->
                val firmId = workflow.firm.id
                // Only the first fund of the workflow is passed to the issuer picker.
                val fundUuid = workflow.funds.first().uuid
                // The current issuer's id and name, or nulls when none is chosen, are handed to
                // the picker.
                val action = ReviewTransactionFragmentDirections
                    .actionReviewTransactionFragmentToSelectIssuerFragment(
                        firmId.value,
                        fundUuid,
                        selectedIssuer.value?.id?.value,
                        selectedIssuer.value?.name,
                    )

                onSelectedIssuerClicked(action)
            }.doOnSuccess { issuer ->
                _issuerNotSelected.onNext(false)
                // This runs only when an issuer comes back; it clears the error flag and stores
                // the new issuer.
                _selectedIssuer.onNext(issuer.toOptional())
            },
        )
    }
}
