/*
 * Builds the state for one bank account. An empty optional gives NotSelected, and the balance and
 * flag are then dropped. Otherwise Selected wraps the account with the balance, the ammAdjusted
 * flag and a fixed true.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import io.reactivex.rxjava3.functions.Function3

class ManagementFeesChooseTransferOptionViewModelCombineLatest5 : Function3<Optional<BankAccount>, Boolean, SelectedBankAccountBalance, SelectedBankAccountState> {
  override fun apply(passedBankAccount: Optional<BankAccount>, ammAdjusted: Boolean, t3: SelectedBankAccountBalance): SelectedBankAccountState {
    return passedBankAccount.value?.let { SelectedBankAccountState.Selected(it, t3, ammAdjusted, true) } ?: SelectedBankAccountState.NotSelected
  }
}
