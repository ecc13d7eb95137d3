/*
 * Holds the payment section's display flags, the transfer instructions text, the paying-from and
 * paying-to account selections, and the consent state.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

/**
 * The secondary constructor reduces a TransferInstructionsSectionState to its instructions string.
 * It wraps the two SelectedBankAccountState arguments into one BankAccountSelectionState, passing
 * paying-from first and paying-to second, so callers can build the section from separate pieces.
 */
data class PaymentSectionState(
    val shouldShowBankAccountSelection: Boolean,
    val shouldShowTransferInstructions: Boolean,
    val transferInstructions: String,
    val bankAccountSelectionState: BankAccountSelectionState,
    val paymentConsentState: PaymentConsentState
) {
    /**
     * Built from the two selection states; the instructions text comes from the section state.
     */
    constructor(
        showBankAccountSection: Boolean,
        showTransferInstructionsSection: Boolean,
        transferInstructionsSectionState: TransferInstructionsSectionState,
        payingFromSelectionState: SelectedBankAccountState,
        payingToSelectionState: SelectedBankAccountState,
        paymentConsentState: PaymentConsentState,
    ) : this(
        showBankAccountSection,
        showTransferInstructionsSection,
        transferInstructionsSectionState.transferInstructions,
        BankAccountSelectionState(payingFromSelectionState, payingToSelectionState),
        paymentConsentState,
    )
}
