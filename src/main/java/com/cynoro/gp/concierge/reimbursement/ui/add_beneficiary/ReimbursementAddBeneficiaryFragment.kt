/*
 * Hosts a Compose form for adding a reimbursement beneficiary, made of a legal name field, a wire
 * instructions field and a file attachment, with a save button. The view model's streams supply
 * every value the form shows, and each user edit goes straight back to a view model method by
 * reference, so the screen keeps no state of its own. Validation errors arrive as a set that
 * decides which fields show an error. Upload and creation failures reach the user as transient
 * messages, which this fragment maps to string resources.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.ui.composable.SelectableAttachmentPreview
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.reimbursement.ui.R
import com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary.ReimbursementAddBeneficiaryViewModel.BeneficiaryCreationFailed
import com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary.ReimbursementAddBeneficiaryViewModel.UploadFailed
import com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary.ReimbursementAddBeneficiaryViewModel.ValidationError
import com.cynoro.gp.concierge.ui.component.text_field.ConciergeTextField
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import io.reactivex.rxjava3.core.Flowable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment's dependencies; the view model type parameter ties the base class to
 * the view model below.
 */
@AndroidEntryPoint
internal class ReimbursementAddBeneficiaryFragment :
    Hilt_ReimbursementAddBeneficiaryFragment<ReimbursementAddBeneficiaryViewModel>() {

    /**
     * viewModels() creates the view model lazily and scopes it to this fragment, so it survives
     * configuration changes.
     */
    override val viewModel: ReimbursementAddBeneficiaryViewModel by viewModels()
    /**
     * Analytics screen identifier for this form.
     */
    override val screenName: Screen = Screen.VcMobileReimbursementAddBeneficiary

    /**
     * The lambda reads viewModel only when it runs, so the view model is created on first
     * composition, not at construction.
     */
    override val content: @Composable () -> Unit = {
        AddBeneficiaryScreen(
            beneficiaryNameFlowable = viewModel.beneficiaryName,
            wireInstructionsFlowable = viewModel.wireInstructions,
            attachmentFlowable = viewModel.selectedAttachment,
            saveButtonStatusFlowable = viewModel.saveButtonStatus,
            validationErrorsFlowable = viewModel.validationErrors,
            onBeneficiaryNameUpdated = viewModel::onBeneficiaryNameUpdated,
            onAttachmentSelected = viewModel::onAttachmentSelected,
            onRemoveAttachmentClicked = viewModel::onRemoveAttachmentClicked,
            onWireInstructionsUpdated = viewModel::onWireInstructionsUpdated,
            onSaveClicked = viewModel::onSaveClicked
        )
    }

    /**
     * Extends the inherited mapper with two failure message types, each turned into a trackable
     * string resource; message types the base mapper already handles are kept.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper =
        super.transientMessageStringMapper
            .map(UploadFailed::class) {
                TrackableMessage(R.string.gp_concierge_reimbursement_add_beneficiary_upload_error)
            }
            .map(BeneficiaryCreationFailed::class) {
                TrackableMessage(
                    R.string.gp_concierge_reimbursement_add_beneficiary_create_error
                )
            }

    /**
     * Stateless screen: it takes only streams and callbacks, which lets the preview below drive it
     * with fixed values.
     */
    @Composable
    private fun AddBeneficiaryScreen(
        beneficiaryNameFlowable: Flowable<String>,
        wireInstructionsFlowable: Flowable<Optional<String>>,
        attachmentFlowable: Flowable<Optional<LocalAttachmentInfo>>,
        saveButtonStatusFlowable: Flowable<LoadingStatus>,
        validationErrorsFlowable: Flowable<Set<ValidationError>>,
        onBeneficiaryNameUpdated: (String) -> Unit,
        onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
        onRemoveAttachmentClicked: () -> Unit,
        onWireInstructionsUpdated: (String) -> Unit,
        onSaveClicked: () -> Unit
    ) {
        // Wraps the fields in a layout with a save button; the button's loading state comes from
        // saveButtonStatusFlowable and a tap calls onSaveClicked.
        CallToActionScreen(
            buttonText = stringResource(id = R.string.common_save),
            screenContentModifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
            buttonStatus = saveButtonStatusFlowable,
            onButtonClick = onSaveClicked
        ) {
            // The name field shows its error only when the set holds BeneficiaryNameRequired: a
            // set of {BeneficiaryNameRequired} gives true, an empty set gives false.
            ConciergeTextField(
                inputText = beneficiaryNameFlowable,
                onInputTextChanged = onBeneficiaryNameUpdated,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(
                    id = R.string.gp_concierge_reimbursement_add_beneficiary_legalname_placeholder
                ),
                hasError = validationErrorsFlowable.map { validationErrors ->
                    validationErrors.contains(ValidationError.BeneficiaryNameRequired)
                },
                errorContent = {
                    Text(stringResource(id = R.string.common_required))
                }
            )

            // Wire instructions are optional in the view model, but the field needs a String, so
            // each emission is unwrapped. This field shows "required" only as a description and is
            // not tied to validationErrorsFlowable.
            MediumTextField(
                inputText = wireInstructionsFlowable.map {
                    // An empty Optional becomes "", so Optional(null) shows an empty field.
                    it.value ?: ""
                },
                onInputTextChanged = onWireInstructionsUpdated,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                label = stringResource(
                    id = R.string.gp_concierge_reimbursement_add_beneficiary_wire_instructions_placeholder
                ),
                descriptionContent = {
                    Text(stringResource(id = R.string.common_required))
                }
            )

            // The attachment picker has a fixed height of 172dp; selecting and removing a file
            // both go back to the view model.
            SelectableAttachmentPreview(
                selectedAttachment = attachmentFlowable,
                titleText = stringResource(
                    id = R.string.gp_concierge_reimbursement_add_beneficiary_upload_file_title
                ),
                descriptionText = stringResource(
                    id = R.string.gp_concierge_reimbursement_add_beneficiary_upload_file_description
                ),
                onAttachmentSelected = onAttachmentSelected,
                onRemoveAttachmentClicked = onRemoveAttachmentClicked,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .height(172.dp)
            )
        }
    }

    /**
     * Design-time preview that renders the screen without a view model.
     */
    @Preview
    @Composable
    private fun AddBeneficiaryScreenPreview() {
        ConciergeMaterial3Theme {
            // Empty name, no wire instructions, no attachment, a Ready button and an empty error
            // set: this shows the form's initial state with no field in error.
            AddBeneficiaryScreen(
                beneficiaryNameFlowable = flowableOf(""),
                wireInstructionsFlowable = flowableOf(Optional(null)),
                attachmentFlowable = flowableOf(Optional(null)),
                saveButtonStatusFlowable = flowableOf(LoadingStatus.Ready),
                validationErrorsFlowable = flowableOf(emptySet()),
                onBeneficiaryNameUpdated = {},
                onAttachmentSelected = {},
                onRemoveAttachmentClicked = {},
                onWireInstructionsUpdated = {},
                onSaveClicked = {}
            )
        }
    }
}
