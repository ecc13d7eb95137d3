/*
 * Packs six combined values into one PaymentSectionState with no logic. The two flags, the
 * instructions and the consent state pass through in order. The paying-from and paying-to states
 * are grouped by name into a BankAccountSelectionState.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import io.reactivex.rxjava3.functions.Function6

class ManagementFeesChooseTransferOptionViewModelCombineLatest7 : Function6<Boolean, Boolean, String, SelectedBankAccountState, SelectedBankAccountState, PaymentConsentState, PaymentSectionState> {
  override fun apply(
    t1: Boolean,
    t2: Boolean,
    transferInstructions: String,
    payingFrom: SelectedBankAccountState,
    payingTo: SelectedBankAccountState,
    paymentConsentState: PaymentConsentState
  ) = PaymentSectionState(
      t1,
      t2,
      transferInstructions,
      BankAccountSelectionState(
          payingFromBankAccount = payingFrom,
          payingToBankAccount = payingTo
      ),
      paymentConsentState
  )
}
