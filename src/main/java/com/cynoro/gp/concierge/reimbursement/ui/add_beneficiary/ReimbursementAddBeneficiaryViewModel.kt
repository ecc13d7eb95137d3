/*
 * Collects the inputs for adding a pending reimbursement beneficiary and saves them in one guarded
 * operation. The name, attachment and wire instructions each live in a BehaviorProcessor that the
 * UI callbacks update, and each is exposed as a read-only Flowable. On save, the current value of
 * each is read together with the selected firm. If an attachment is chosen it is uploaded first,
 * and its id is then passed into beneficiary creation. Failures are sorted into inline validation
 * errors or transient error messages, and success and failure are both reported to analytics.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary

import androidx.lifecycle.SavedStateHandle

import com.cynoro.analytics.MobileAnalytics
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
import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import com.cynoro.gp.concierge.ui.util.GenericError

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ReimbursementAddBeneficiaryViewModel @Inject constructor(
    private val attachmentRepository: AttachmentRepository,
    private val investorRepository: InvestorRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val reimbursementRepository: ReimbursementRepository,
    override val savedStateHandle: SavedStateHandle,
) : ResolvableViewModel(), TransientMessageProvidingViewModel {
    /**
     * These are the errors shown inline by the UI, unlike the exception objects below, which only
     * travel through the Rx chain of onSaveClicked.
     */
    enum class ValidationError {
        BeneficiaryNameRequired,
    }

    /**
     * These are singleton objects, so the error handler can match them by identity and by type.
     */
    object BeneficiaryNameRequired : Exception()

    object UploadFailed : Exception()

    object BeneficiaryCreationFailed : Exception()

    private val resourceProviderFactory = ResourceProviderFactory()
    private val selectedFirmResource: ResourceProvider<Firm> =
        resourceProviderFactory.flowable {
            investorRepository.getSelectedFirm()
        }

    /**
     * The default of "" lets firstOrError in onSaveClicked emit at once, so a name that was never
     * typed fails the isEmpty check.
     */
    private val _beneficiaryName: BehaviorProcessor<String> = BehaviorProcessor.createDefault("")
    private val _selectedAttachment: BehaviorProcessor<Optional<LocalAttachmentInfo>> =
        ValueHelpers.wrapOptional(null)
    /**
     * This mutable set is the working copy; every change to it is followed by an onNext on
     * _validationErrors so observers see the change.
     */
    private val _validationErrorsSet = mutableSetOf<ValidationError>()
    private val _validationErrors = BehaviorProcessor.createDefault<Set<ValidationError>>(_validationErrorsSet.toSet())

    private val _wireInstructions: BehaviorProcessor<Optional<String>> = ValueHelpers.wrapOptional(null)

    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors.map { TransientMessage.Error(it) },
    )

    val beneficiaryName: Flowable<String> = _beneficiaryName

    val selectedAttachment: Flowable<Optional<LocalAttachmentInfo>> = _selectedAttachment

    val validationErrors: Flowable<Set<ValidationError>> = _validationErrors

    val wireInstructions: Flowable<Optional<String>> = _wireInstructions

    /**
     * The save runs on its own executor so saveButtonStatus tracks only this operation; its
     * messaging is a fresh instance, not transientMessaging.
     */
    private val saveButtonOperationExecutor =
        OperationLoadingStatusViewModelImpl(operationExecutor, TransientMessagingViewModelImpl())

    val saveButtonStatus = saveButtonOperationExecutor.status

    fun onAttachmentSelected(localAttachmentInfo: LocalAttachmentInfo) {
        _selectedAttachment.onNext(Optional(localAttachmentInfo))
    }

    fun onBeneficiaryNameUpdated(beneficiaryName: String) {
        // remove returns true only when the error was present, so typing emits just once to clear
        // the inline error.
        if (_validationErrorsSet.remove(ValidationError.BeneficiaryNameRequired)) {
            _validationErrors.onNext(_validationErrorsSet)
        }

        _beneficiaryName.onNext(beneficiaryName)
    }

    fun onRemoveAttachmentClicked() {
        // An empty Optional makes onSaveClicked skip the upload and send an empty attachment list.
        _selectedAttachment.onNext(Optional(null))
    }

    fun onSaveClicked() {
        // Filled in while saving so that the analytics events can report them.
        var firmId = ""
        var wireInstructionsAdded = false

        // Each firstOrError takes the value current at click time, so the save works on a single
        // snapshot of the form and the firm.
        saveButtonOperationExecutor.execute(
            Single.zip(
                beneficiaryName.firstOrError(),
                selectedAttachment.firstOrError(),
                wireInstructions.firstOrError(),
                selectedFirmResource.resource.firstOrError(),
            ) { t1, t2, t3, t4 -> Quadruple(t1, t2, t3, t4) }
                .flatMap { (name, attachment, optionalWireInstructions, selectedFirm) ->
                    if (name.isEmpty()) {
                        // An empty name fails before any upload, so nothing is sent and firmId is
                        // still "" when the error handler runs.
                        singleError<Beneficiary>(BeneficiaryNameRequired)
                    } else {
                        firmId = selectedFirm.id.value
                        // For example, "  " gives false and "IBAN 123" gives true; the same blank
                        // test decides whether instructions are sent at all.
                        wireInstructionsAdded = optionalWireInstructions.value.isNullOrBlank().not()

                        (
                            attachment.value
                                ?.run {
                                    // The upload must succeed before creation, because any upload
                                    // error becomes UploadFailed and the beneficiary is then never
                                    // created.
                                    attachmentRepository
                                        .uploadAttachment(fileName, uriString)
                                        .map<Optional<String>> { Optional(it.id) }
                                        .onErrorResumeNext {
                                            singleError(UploadFailed)
                                        }
                                }
                                ?: singleOf(Optional<String>(null))
                            )
                            .flatMap { optionalAttachmentId ->
                                reimbursementRepository.createPendingBeneficiary(
                                    selectedFirm.id,
                                    name,
                                    optionalWireInstructions.value.takeUnless { it.isNullOrBlank() },
                                    listOfNotNull(optionalAttachmentId.value),
                                ).onErrorResumeNext {
                                    // Every repository error is collapsed into
                                    // BeneficiaryCreationFailed, so the user sees one specific
                                    // message whatever the cause.
                                    singleError(BeneficiaryCreationFailed)
                                }
                            }
                    }
                }
                .doOnSuccess { response ->
                    mobileAnalytics.vcMobileReimbursementAddPendingBeneficiarySuccess(
                        firmId,
                        wireInstructionsAdded,
                    )
                    // The created Beneficiary is handed to resolveWithSuccess only after analytics
                    // has recorded the success.
                    resolveWithSuccess(response)
                }
                .doOnError {
                    // A missing name is a validation outcome rather than a save failure, so it is
                    // kept out of the failure analytics.
                    if (it != BeneficiaryNameRequired) {
                        mobileAnalytics.vcMobileReimbursementAddPendingBeneficiaryFailure(
                            firmId,
                            wireInstructionsAdded,
                        )
                    }

                    // Known failures get their own message, and anything else, such as a failure
                    // while reading the firm, falls back to GenericError.
                    when (it) {
                        is BeneficiaryNameRequired -> {
                            val error = ValidationError.BeneficiaryNameRequired

                            // The check avoids a repeat emission when Save is pressed again while
                            // the name is still empty.
                            if (!_validationErrorsSet.contains(error)) {
                                _validationErrorsSet.add(error)
                                _validationErrors.onNext(_validationErrorsSet)
                            }
                        }
                        is UploadFailed,
                        is BeneficiaryCreationFailed,
                        -> {
                            transientMessaging.accept(TransientMessage.Error(it))
                        }
                        else -> transientMessaging.accept(TransientMessage.Error(GenericError))
                    }
                },
        )
    }

    /**
     * Blank text is stored as it is; blanks are dropped only when saving.
     */
    fun onWireInstructionsUpdated(wireInstructions: String) {
        _wireInstructions.onNext(Optional(wireInstructions))
    }
}
