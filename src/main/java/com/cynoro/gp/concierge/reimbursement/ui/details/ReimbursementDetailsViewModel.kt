/*
 * Backs a reimbursement request form by holding the chosen attachment, paying bank account,
 * beneficiary and notes in subjects that the screen observes as flowables. The bank account and
 * beneficiary come back from picker screens through navigation results, and a lone bank account is
 * chosen automatically at start. Submitting reads one snapshot of all four inputs and checks them.
 * It then uploads the attachment, creates a reimbursement workflow from the uploaded id, records
 * analytics and navigates to the new request thread. Validation errors live in a mutable set that
 * submit fills and the pickers drain, and each change is republished through a subject.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details

import com.cynoro.analytics.BeneficiaryType
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.loading_status.OperationLoadingStatusViewModelImpl
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.Quadruple
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.singleError
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.reimbursement.ui.R
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.domain.CreateWorkflowUseCase
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class ReimbursementDetailsViewModel @Inject constructor(
  private val attachmentRepository: AttachmentRepository,
  private val createWorkflow: CreateWorkflowUseCase,
  private val getBankAccounts: GetBankAccountsForSelectedFirmUseCase,
  private val mobileAnalytics: MobileAnalytics,
  private val workflowThreadRepository: WorkflowThreadRepository,
) : BaseViewModel(), TransientMessageProvidingViewModel, LoadableViewModel {

  private val resourceProviderFactory = ResourceProviderFactory()

  /**
   * Singleton exceptions serve as error markers that the submit chain tells apart with `is` checks
   * to pick a user message.
   */
  object AttachmentRequired : Exception()

  object UploadFailed : Exception()

  object WorkflowCreationFailed : Exception()

  enum class ValidationError {
    BankAccountRequired,
    BeneficiaryRequired
  }

  /**
   * The accounts are fetched through the resource provider factory, whose global modal loading
   * status is also exposed as this view model's modalLoadingStatus.
   */
  private val bankAccountsResource: ResourceProvider<List<BankAccount>> =
    resourceProviderFactory.single {
      getBankAccounts()
    }

  //region Inputs
  private val _selectedAttachment: BehaviorSubject<Optional<LocalAttachmentInfo>> =
    BehaviorSubject.createDefault(Optional<LocalAttachmentInfo>(null))

  /**
   * Each input subject starts with an empty Optional, so firstOrError on its flowable always gets
   * a value at once.
   */
  private val _selectedBankAccount: BehaviorSubject<Optional<BankAccount>> =
    BehaviorSubject.createDefault(Optional<BankAccount>(null))

  private val _selectedBeneficiary: BehaviorSubject<Optional<Beneficiary>> =
    BehaviorSubject.createDefault(Optional<Beneficiary>(null))

  private val _additionalNotes: BehaviorSubject<Optional<String>> =
    BehaviorSubject.createDefault(Optional<String>(null))

  /**
   * This mutable set is the working copy that validation and the pickers change, and the subject
   * below republishes it after each change; the subject's initial value is an empty copy.
   */
  private val _validationErrorsSet = mutableSetOf<ValidationError>()
  private val _validationErrors: BehaviorSubject<Set<ValidationError>> =
    BehaviorSubject.createDefault(_validationErrorsSet.toSet())
  //endregion

  override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus

  override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl()

  //region Outputs
  val selectedAttachment: Flowable<Optional<LocalAttachmentInfo>> = _selectedAttachment.toFlowable(BackpressureStrategy.LATEST)

  val selectedBankAccount: Flowable<Optional<BankAccount>> = _selectedBankAccount.toFlowable(BackpressureStrategy.LATEST)

  val selectedBeneficiary: Flowable<Optional<Beneficiary>> = _selectedBeneficiary.toFlowable(BackpressureStrategy.LATEST)

  val additionalNotes: Flowable<Optional<String>> = _additionalNotes.toFlowable(BackpressureStrategy.LATEST)

  val validationErrors: Flowable<Set<ValidationError>> = _validationErrors.toFlowable(BackpressureStrategy.LATEST)

  /**
   * Submit runs through its own executor and message instance, so its status is exposed apart from
   * the picker and startup operations.
   */
  private val submitOperationExecutor = OperationLoadingStatusViewModelImpl(
    operationExecutor,
    TransientMessagingViewModelImpl()
  )

  val submitRequestStatus = submitOperationExecutor.status
  //endregion

  init {
    // See if we automatically select the bank account.
    operationExecutor.execute(bankAccountsResource.resource.firstOrError().doOnSuccess { bankAccounts ->
      if (bankAccounts.size == 1) {
        // With zero or several accounts nothing is selected and the user must pick one.
        _selectedBankAccount.onNext(Optional(bankAccounts.first()))
      }
    })
  }

  /**
   * A missing attachment posts a transient error and is never added to the set, while the bank
   * account and beneficiary gaps are added to the set. Entries are only added here and are removed
   * one at a time by the pickers, and the set is republished only when it is non-empty.
   */
  private fun updateValidationErrors(
    attachment: LocalAttachmentInfo?,
    bankAccount: BankAccount?,
    beneficiary: Beneficiary?
  ) {
    attachment?.also {
      // attachment must just exist
    } ?: transientMessaging.accept(TransientMessage.Error(AttachmentRequired))

    bankAccount ?: run {
      _validationErrorsSet.add(ValidationError.BankAccountRequired)
    }

    beneficiary ?: run {
      _validationErrorsSet.add(ValidationError.BeneficiaryRequired)
    }

    if (_validationErrorsSet.isNotEmpty()) {
      _validationErrors.onNext(_validationErrorsSet)
    }
  }

  private fun validateInputs(
    attachment: LocalAttachmentInfo?,
    bankAccount: BankAccount?,
    beneficiary: Beneficiary?
  ): Boolean {
    updateValidationErrors(attachment, bankAccount, beneficiary)

    // Reports true only when all three inputs are present, though the errors are recorded first in
    // every case.
    return attachment != null && bankAccount != null && beneficiary != null
  }

  fun onAdditionalNotesUpdated(notes: String) {
    _additionalNotes.onNext(Optional(notes))
  }

  fun onAttachmentSelected(localAttachmentInfo: LocalAttachmentInfo) {
    _selectedAttachment.onNext(Optional(localAttachmentInfo))
  }

  fun onPayingFromClicked() {
    // The current account's id, or null, is passed to the picker so it can mark the existing
    // choice.
    operationExecutor.execute(selectedBankAccount.firstOrError().flatMap { optionalBankAccount ->
      navigateForResult<BankAccount>(ReimbursementDetailsFragmentDirections.actionReimbursementDetailsFragmentToReimbursementSelectBankAccountFragment(
        optionalBankAccount.value?.id?.value
      ))
    }.doOnSuccess {
      // The error is republished only if it was present, so a picker result does not emit an
      // unchanged set.
      if (_validationErrorsSet.remove(ValidationError.BankAccountRequired)) {
        _validationErrors.onNext(_validationErrorsSet)
      }

      _selectedBankAccount.onNext(Optional(it))
    })
  }

  fun onPayingToClicked() {
    operationExecutor.execute(selectedBeneficiary.firstOrError().flatMap { optionalBeneficiary ->
      navigateForResult<Beneficiary>(ReimbursementDetailsFragmentDirections.actionReimbursementDetailsFragmentToReimbursementSelectBeneficiaryFragment(
        optionalBeneficiary.value?.id?.value
      ))
    }.doOnSuccess {
      if (_validationErrorsSet.remove(ValidationError.BeneficiaryRequired)) {
        _validationErrors.onNext(_validationErrorsSet)
      }

      _selectedBeneficiary.onNext(Optional(it))
    })
  }

  fun onRemoveAttachmentClicked() {
    _selectedAttachment.onNext(Optional(null))
  }

  fun onSubmitRequestClicked() {
    // Closures below capture these two values, and the first upload step sets them. If the chain
    // fails earlier, failure analytics get an empty type and Pending.
    var attachmentType = ""
    var beneficiaryType = BeneficiaryType.Pending

    // When validation fails, the filter empties the Maybe, so nothing uploads and the operation
    // completes without error.
    submitOperationExecutor.execute(
      Singles.zip(
        selectedAttachment.firstOrError(),
        selectedBankAccount.firstOrError(),
        selectedBeneficiary.firstOrError(),
        additionalNotes.firstOrError()
      ) { attachment, bankAccount, beneficiary, additionalNotes ->
        Quadruple(attachment, bankAccount, beneficiary, additionalNotes)
      }.filter { (attachment, bankAccount, beneficiary, notes) ->
        validateInputs(attachment.value, bankAccount.value, beneficiary.value)
      }
        .flatMapSingle { (attachment, bankAccount, beneficiary, notes) ->
          val localAttachmentInfo = attachment.value
          val selectedBankAccount = bankAccount.value
          val selectedBeneficiary = beneficiary.value

          // The filter already guarantees all three are non-null, and this check lets the compiler
          // smart-cast them.
          if (localAttachmentInfo == null || selectedBankAccount == null ||
            selectedBeneficiary == null) {
            throw IllegalStateException()
          }

          // For "receipt.pdf" this gives "pdf". A name with no dot is returned whole.
          attachmentType = localAttachmentInfo.fileName.substringAfterLast('.')
          beneficiaryType = if (selectedBeneficiary.isPending) {
            BeneficiaryType.Pending
          } else {
            BeneficiaryType.Verified
          }

          // Any upload error is replaced by UploadFailed so the error handler can show an
          // upload-specific message. The workflow step below does the same with
          // WorkflowCreationFailed.
          return@flatMapSingle attachmentRepository.uploadAttachment(
            localAttachmentInfo.fileName,
            localAttachmentInfo.uriString
          ).map { uploadedAttachment ->
            Quadruple(uploadedAttachment, selectedBankAccount, selectedBeneficiary, notes)
          }.onErrorResumeWith(singleError(UploadFailed))
        }.flatMapSingle { (uploadedAttachment, bankAccount, beneficiary, additionalNotes) ->
          createWorkflow(
            NewWorkflowContext.InitiateReimbursementWorkflowContext(
              bankAccount.id.value,
              beneficiary.id.value,
              beneficiary.isPending,
              uploadedAttachment.id,
              additionalNotes.value
            )
          ).onErrorResumeWith(singleError(WorkflowCreationFailed))
        }.doOnSuccess {
          mobileAnalytics.vcMobileReimbursementSubmissionSuccess(
            it.firm.id.value,
            it.id.value,
            attachmentType,
            beneficiaryType
          )

          // The thread input is set before navigating, so the request thread opened by the deep
          // link can find the new workflow id.
          workflowThreadRepository.setWorkflowThreadInput(WorkflowThreadRepository.WorkflowThreadInput.Exists(it.id))

          // The reimbursement graph is popped first, passing true, and then the Requests
          // destination and the thread deep link are opened in that order.
          navigateBackTo(R.id.reimbursement_nav_graph, true)
          navigateToTopLevelDestination(TopLevelDestination.Requests)
          navigateToDeepLink(ConciergeDeepLink.RequestThread)
        }.doOnError {
          val isAttachmentRequired = it is AttachmentRequired

          // Failure analytics skip AttachmentRequired and are sent with an empty firm id and a
          // zero workflow id, because no workflow exists after a failure.
          if (!isAttachmentRequired) {
            mobileAnalytics.vcMobileReimbursementSubmissionFailure(
              "",
              0,
              attachmentType,
              beneficiaryType
            )
          }

          // Upload and workflow failures show their own marker, while any other error other than
          // AttachmentRequired shows GenericError.
          if (it is UploadFailed || it is WorkflowCreationFailed) {
            transientMessaging.accept(TransientMessage.Error(it))
          } else if (!isAttachmentRequired) {
            transientMessaging.accept(TransientMessage.Error(GenericError))
          }
        }.ignoreElement()
    )
  }
}
