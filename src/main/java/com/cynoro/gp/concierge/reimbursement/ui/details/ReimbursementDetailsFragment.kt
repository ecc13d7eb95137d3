/*
 * Shows a reimbursement request form with a receipt attachment, a "paying from" bank account card,
 * a "paying to" beneficiary card, a notes field and a submit button. The view model exposes each
 * piece of form state as an RxJava Flowable, and the Compose content subscribes to these streams.
 * User actions go straight back to the view model as method references. A set of validation errors
 * gives each card its own error flag and warning. The view model's failure messages for a missing
 * attachment, a failed upload and a failed workflow creation are mapped to string resources for
 * display.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.ui.composable.SelectableAttachmentPreview
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.ui.composable.BankAccountContent
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.reimbursement.ui.R
import com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsViewModel.AttachmentRequired
import com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsViewModel.UploadFailed
import com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsViewModel.ValidationError
import com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsViewModel.WorkflowCreationFailed
import com.cynoro.gp.concierge.ui.component.card.ClickableContentCard
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable

@AndroidEntryPoint
class ReimbursementDetailsFragment : Hilt_ReimbursementDetailsFragment<ReimbursementDetailsViewModel>() {

    override val viewModel: ReimbursementDetailsViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileReimbursementDetails

    /**
     * Starts from the inherited mapper and chains one map call per view-model message class, so
     * each of these three message types resolves to its own trackable string resource.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper = super.transientMessageStringMapper
        .map(AttachmentRequired::class) {
            TrackableMessage(R.string.gp_concierge_reimbursement_details_attach_file_error)
        }
        .map(UploadFailed::class) {
            TrackableMessage(R.string.gp_concierge_reimbursement_details_upload_error)
        }
        .map(WorkflowCreationFailed::class) {
            TrackableMessage(R.string.gp_concierge_reimbursement_details_request_create_error)
        }

    /**
     * Passes the streams themselves rather than their current values, and subscription happens
     * inside the composable; this keeps ReimbursementDetailsScreen independent of the view model,
     * so the preview can drive it with flowableOf.
     */
    override val content: @Composable () -> Unit = {
        ReimbursementDetailsScreen(
            selectedAttachment = viewModel.selectedAttachment,
            selectedBankAccount = viewModel.selectedBankAccount,
            selectedBeneficiary = viewModel.selectedBeneficiary,
            additionalNotes = viewModel.additionalNotes,
            validationErrors = viewModel.validationErrors,
            submitRequestStatus = viewModel.submitRequestStatus,
            onAttachmentSelected = viewModel::onAttachmentSelected,
            onRemoveAttachmentClicked = viewModel::onRemoveAttachmentClicked,
            onPayingFromClicked = viewModel::onPayingFromClicked,
            onPayingToClicked = viewModel::onPayingToClicked,
            onAdditionalNotesUpdated = viewModel::onAdditionalNotesUpdated,
            onSubmitRequestClicked = viewModel::onSubmitRequestClicked
        )
    }

    /**
     * Stateless apart from the Rx subscriptions it opens: every value comes in as a Flowable and
     * every user action leaves through a callback.
     */
    @Composable
    private fun ReimbursementDetailsScreen(
        selectedAttachment: Flowable<Optional<LocalAttachmentInfo>>,
        selectedBankAccount: Flowable<Optional<BankAccount>>,
        selectedBeneficiary: Flowable<Optional<Beneficiary>>,
        additionalNotes: Flowable<Optional<String>>,
        validationErrors: Flowable<Set<ValidationError>>,
        submitRequestStatus: Flowable<LoadingStatus>,
        onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
        onRemoveAttachmentClicked: () -> Unit,
        onPayingFromClicked: () -> Unit,
        onPayingToClicked: () -> Unit,
        onAdditionalNotesUpdated: (String) -> Unit,
        onSubmitRequestClicked: () -> Unit
    ) {
        // The submit button's state follows submitRequestStatus, and tapping it calls
        // onSubmitRequestClicked; the form fields go in the trailing lambda, padded 16dp.
        CallToActionScreen(
            buttonStatus = submitRequestStatus,
            buttonText = stringResource(R.string.gp_concierge_reimbursement_details_submit_request),
            onButtonClick = onSubmitRequestClicked,
            screenContentModifier = Modifier
                .padding(16.dp)
        ) {
            // Add receipt or remove receipt preview
            SelectableAttachmentPreview(
                selectedAttachment = selectedAttachment,
                titleText = stringResource(R.string.gp_concierge_reimbursement_details_add_receipt_title),
                descriptionText = stringResource(R.string.gp_concierge_reimbursement_details_add_receipt_description),
                onAttachmentSelected = onAttachmentSelected,
                onRemoveAttachmentClicked = onRemoveAttachmentClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
            )

            // paying from
            val optionalBankAccount by selectedBankAccount.subscribeAsState(
                Optional(null)
            )
            // Reduces the whole error set to one flag for this card, e.g. {BankAccountRequired,
            // BeneficiaryRequired} gives true and {BeneficiaryRequired} alone gives false; the
            // initial false means no error shows before the first emission.
            val invalidBankAccount by validationErrors.map { errors ->
                    errors.contains(ValidationError.BankAccountRequired)
                }.subscribeAsState(
                false
            )
            // Shows the selected account through BankAccountContent when the Optional holds one,
            // otherwise a gray placeholder line; BankAccountContent returns Unit rather than null,
            // so the elvis branch runs only when no account is selected.
            ClickableContentCard(
                title = stringResource(R.string.gp_concierge_reimbursement_details_paying_from_placeholder),
                onClick = onPayingFromClicked,
                content = {
                    optionalBankAccount.value?.let { bankAccount ->
                        BankAccountContent(
                            bankAccount = bankAccount
                        )
                    } ?: Text(
                        text = stringResource(R.string.gp_concierge_reimbursement_details_paying_from_description),
                        color = ConciergeColor.gray60,
                        modifier = Modifier
                            .padding(top = 4.dp)
                    )
                },
                modifier = Modifier
                    .padding(top = 24.dp),
                error = invalidBankAccount,
                descriptionContent = if (invalidBankAccount) {
                    {
                        // Built only while invalidBankAccount is true, so the missing-account
                        // warning disappears as soon as the error leaves the set.
                        ConciergeWarningAlert(
                            message = stringResource(R.string.gp_concierge_reimbursement_details_missing_us_bank_account),
                            title = null,
                            hasAction = false
                        )
                    }
                } else {
                    // No description content is supplied when the bank account has no validation
                    // error.
                    null
                }
            )

            // paying to
            val optionalBeneficiary by selectedBeneficiary.subscribeAsState(
                Optional(null)
            )
            // Same reduction as for the bank account, keyed on BeneficiaryRequired, again starting
            // at false until validationErrors emits.
            val invalidBeneficiary by validationErrors.map { errors ->
                    errors.contains(ValidationError.BeneficiaryRequired)
                }.subscribeAsState(
                false
            )
            // Shows the beneficiary's name once one is selected; in dark theme takeIf yields null,
            // so the elvis falls through to white instead of gray80.
            ClickableContentCard(
                title = stringResource(R.string.gp_concierge_reimbursement_details_paying_to_placeholder),
                onClick = onPayingToClicked,
                content = {
                    optionalBeneficiary.value?.let { beneficiary ->
                        Text(
                            text = beneficiary.name,
                            color = ConciergeColor.gray80.takeIf { !isSystemInDarkTheme() }
                                ?: ConciergeColor.white,
                            modifier = Modifier
                                .padding(top = 12.dp)
                        )
                    } ?: Text(
                        text = stringResource(R.string.gp_concierge_reimbursement_details_paying_to_description),
                        color = ConciergeColor.gray60,
                        modifier = Modifier
                            .padding(top = 4.dp)
                    )
                },
                modifier = Modifier
                    .padding(top = 24.dp),
                error = invalidBeneficiary,
                descriptionContent = if (invalidBeneficiary) {
                    {
                        // Beneficiary warning, present only while BeneficiaryRequired is in the
                        // error set.
                        ConciergeWarningAlert(
                            message = stringResource(R.string.gp_concierge_reimbursement_details_missing_beneficiary),
                            title = null,
                            hasAction = false
                        )
                    }
                } else {
                    null
                }
            )

            // An absent note becomes an empty string for the field, and each edit goes back
            // through onAdditionalNotesUpdated, so the text shown is whatever the view model emits
            // in return.
            MediumTextField(
                inputText = additionalNotes.map { notes ->
                    notes.value ?: ""
                },
                onInputTextChanged = onAdditionalNotesUpdated,
                label = stringResource(R.string.gp_concierge_reimbursement_details_additional_information_placeholder),
                modifier = Modifier.padding(top = 24.dp)
            )
        }
    }

    /**
     * Renders the empty form: every Optional is empty, there are no validation errors, the button
     * is Ready and all callbacks do nothing, so both cards show their placeholder text.
     */
    @Composable
    private fun ReimbursementDetailsScreenPreview() {
        // Supplies the app theme so the colors and typography used by the screen resolve as they
        // do at runtime.
        ConciergeMaterial3Theme {
            ReimbursementDetailsScreen(
                selectedAttachment = flowableOf(Optional(null)),
                selectedBankAccount = flowableOf(Optional(null)),
                selectedBeneficiary = flowableOf(Optional(null)),
                additionalNotes = flowableOf(Optional(null)),
                validationErrors = flowableOf(emptySet()),
                submitRequestStatus = flowableOf(LoadingStatus.Ready),
                onAttachmentSelected = { },
                onRemoveAttachmentClicked = { },
                onPayingFromClicked = { },
                onPayingToClicked = { },
                onAdditionalNotesUpdated = { },
                onSubmitRequestClicked = { }
            )
        }
    }
}
