package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.management_fees.ui.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/**
 * Review transfer options for management fee transfer.
 */
@AndroidEntryPoint
internal class ManagementFeesChooseTransferOptionFragment :
    AbstractMonetizationNavComposeFragment<ManagementFeesChooseTransferOptionViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so the state collected in content lasts
     * until the fragment itself is destroyed.
     */
    override val viewModel: ManagementFeesChooseTransferOptionViewModel by viewModels()
    override val screenName = Screen.VcMobileManagementFeesReviewTransferOption

    /**
     * Extends the inherited mapper rather than replacing it, so messages not listed here still go
     * through the parent's mappings. Each entry turns one view model error type into its string
     * resource.
     */
    override val transientMessageStringMapper = super.transientMessageStringMapper
        .map<ManagementFeesChooseTransferOptionViewModel.CustomAmountRequired> {
            // This error is also shown inline: the content below derives customAmountRequired from
            // the same error type.
            TrackableMessage(
                R.string.gp_concierge_management_fees_choose_transfer_option_amount_to_transfer_not_entered_error
            )
        }
        .map<ManagementFeesChooseTransferOptionViewModel.NoOptionSelected> {
            TrackableMessage(
                R.string.gp_concierge_management_fees_choose_transfer_option_no_option_selected_error
            )
        }
        .map<ManagementFeesChooseTransferOptionViewModel.TermsAndConditionsNotAccepted> {
            // The terms-not-accepted message uses the automated money movement banner string.
            TrackableMessage(
                R.string.gp_concierge_management_fees_automated_money_movement_must_agree_to_terms_banner
            )
        }
        .map<ManagementFeesChooseTransferOptionViewModel.InsufficentBalance> {
            TrackableMessage(
                R.string.gp_concierge_management_fees_automated_money_movement_insufficient_funds_banner
            )
        }

    /**
     * Draws the composable.
     */
    override val content: @Composable () -> Unit = {
        val selectedAction by viewModel.selectedAction.subscribeAsState(Optional(null))
        val feesDue by viewModel.feesDue.subscribeAsState(Optional(null))
        val amountToTransfer by viewModel.amountToTransfer.subscribeAsState(initial = CurrencyAmount.usd(0))
        val customAmountRequired by viewModel.submissionErrors
            .map {
                // True only while the latest submission error set holds this error. The initial
                // value is false, so no inline error shows before the first emission.
                it.contains(ManagementFeesChooseTransferOptionViewModel.CustomAmountRequired)
            }
            .subscribeAsState(initial = false)
        val customAmountGreaterThanFeesDue by viewModel.submissionErrors
            .map {
                // This error has no transient message mapping above, so it shows only through this
                // inline flag.
                it.contains(ManagementFeesChooseTransferOptionViewModel.AmountEnteredGreaterThanFeesDue)
            }
            .subscribeAsState(initial = false)

        val bankAccountSelectionRequired by viewModel.submissionErrors
            .map {
                // Like the amount error, this is derived on its own from the same submissionErrors
                // stream, so several inline errors can show at once.
                it.contains(ManagementFeesChooseTransferOptionViewModel.BankAccountSelectionRequired)
            }
            .subscribeAsState(initial = false)

        val status by viewModel.submitStatus.subscribeAsState(LoadingStatus.Ready)

        val paymentSectionState by viewModel.paymentSectionState.subscribeAsState(
            PaymentSectionState(
                showConsentSwitch = false,
                showTransferInstructions = false,
                transferInstructions = "",
                bankAccountSelectionState = BankAccountSelectionState(
                    payingFromSelectedBankAccountState = SelectedBankAccountState.NotSelected,
                    payingToSelectedBankAccountState = SelectedBankAccountState.NotSelected
                ),
                consentState = PaymentConsentState.NotRequired
            )
        )

        val transferDateSectionState by viewModel.transferDateSectionState.subscribeAsState(
            initial = TransferDateSectionState(
                showTransferDate = false,
                transferDate = LocalDate.now(),
                transferDateRequiredForThisOption = false,
                selectedAccountName = null,
                errors = emptySet()
            )
        )

        ManagementFeesChooseTransferOptionScreen(
            selectedAction = selectedAction.value,
            feesDue = feesDue.value,
            amountToTransfer = amountToTransfer,
            customAmountRequired = customAmountRequired,
            customAmountGreaterThanFeesDue = customAmountGreaterThanFeesDue,
            bankAccountSelectionRequired = bankAccountSelectionRequired,
            status = status,
            paymentSectionState = paymentSectionState,
            transferDateSectionState = transferDateSectionState,
            onActionSelected = viewModel::onActionSelected,
            onAmountToTransferValueUpdated = viewModel::onAmountToTransferValueUpdated,
            onTransferInstructionsUpdated = viewModel::onTransferInstructionsUpdated,
            onPayingFromClicked = viewModel::onPayingFromClicked,
            onPayingToClicked = viewModel::onPayingToClicked,
            onConsentSwitchToggled = viewModel::onConsentSwitchToggled,
            onSubmitClicked = viewModel::onSubmitClicked,
            onTransferDateUpdated = viewModel::onTransferDateUpdated
        )
    }
}
