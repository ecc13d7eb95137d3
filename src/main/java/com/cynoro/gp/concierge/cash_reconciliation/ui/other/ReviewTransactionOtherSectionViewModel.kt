/*
 * Keeps the other-section form in three BehaviorSubjects. The on* handlers update them and uiState
 * combines them into OtherSectionUiState. getValidInputs takes a snapshot of the context and
 * attachment. It raises the required flag when the context is blank, and otherwise builds a
 * TransactionContext.Other, uploading any attachment first. The required flag is set only by a
 * failed validation and cleared only when non-blank text arrives.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.other

import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.singleError
import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.cash_reconciliation.ui.InvalidInputsException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ReviewTransactionOtherSectionViewModel(
  private val attachmentRepository: AttachmentRepository,
) {
  private val _context: BehaviorSubject<String> = BehaviorSubject.createDefault("")
  private val _contextRequired: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
  private val _selectedAttachment: BehaviorSubject<Optional<LocalAttachmentInfo>> =
    BehaviorSubject.createDefault(Optional<LocalAttachmentInfo>(null))

  /**
   * Every subject has a default, so a state is emitted at once and again after each change to any
   * of them.
   */
  val uiState: Observable<OtherSectionUiState> = Observables
    .combineLatest(
      _context,
      _contextRequired,
      _selectedAttachment,
    ) { context, contextRequired, selectedAttachment ->
      OtherSectionUiState(
        context = context,
        contextRequired = contextRequired,
        selectedAttachment = selectedAttachment.value,
      )
    }

  /**
   * Returns a [Single] that must be subscribed to trigger the file upload. It errors with
   * [InvalidInputsException] when the context is blank. Otherwise it emits a
   * [TransactionContext.Other], uploading the selected attachment first if there is one.
   */
  fun getValidInputs(): Single<TransactionContext.Other> {
    // firstOrError on a BehaviorSubject yields its current value, so the zip completes at once
    // with a snapshot. Edits made after the call do not change this Single's result.
    return Singles
      .zip(
        _context.firstOrError(),
        _selectedAttachment.firstOrError(),
      )
      .flatMap { (context, selectedAttachment) ->
        val attachment = selectedAttachment.value
        when {
          // isBlank also treats whitespace-only text such as "  " as missing. The required flag is
          // raised here so uiState shows the error before the Single fails.
          context.isBlank() -> {
            _contextRequired.onNext(true)
            singleError<TransactionContext.Other>(InvalidInputsException)
          }
          attachment != null -> {
            // An upload failure reaches the subscriber as an error, and no
            // TransactionContext.Other is emitted.
            attachmentRepository
              .uploadAttachment(
                fileName = attachment.fileName,
                uriString = attachment.uriString,
              )
              .map { uploadedAttachment ->
                TransactionContext.Other(
                  notes = context,
                  attachment = uploadedAttachment,
                )
              }
          }
          else -> {
            singleOf(
              TransactionContext.Other(
                notes = context,
                attachment = null,
              ),
            )
          }
        }
      }
  }

  /**
   * Replaces any earlier choice, so only the latest attachment is uploaded.
   */
  fun onAttachmentSelected(localAttachmentInfo: LocalAttachmentInfo) {
    _selectedAttachment.onNext(Optional(localAttachmentInfo))
  }

  /**
   * Blank text does not set the required flag here; only getValidInputs does. Typing only spaces
   * therefore leaves the flag as it was.
   */
  fun onContextUpdated(context: String) {
    // Clear the required-field error once the context has content.
    if (context.isNotBlank()) _contextRequired.onNext(false)
    _context.onNext(context)
  }

  /**
   * The context is kept. The next getValidInputs call builds a result with a null attachment and
   * does no upload.
   */
  fun onRemoveFileClicked() {
    _selectedAttachment.onNext(Optional(null))
  }
}
