/*
 * Combines six latest values into one flag. The flag is true only when the option is a paying one
 * (fees due, or partial or custom amount) and t2 is true. When t3 is true, the further conditions
 * below also apply. An empty option gives false.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption
import io.reactivex.rxjava3.functions.Function6

class ManagementFeesChooseTransferOptionViewModelCombineLatest2 : Function6<Optional<TransferOption>, Boolean, Boolean, Optional<BankAccount>, Optional<BankAccount>, Boolean, Boolean> {
  override fun apply(
    t1: Optional<TransferOption>,
    t2: Boolean,
    t3: Boolean,
    t4: Optional<BankAccount>,
    t5: Optional<BankAccount>,
    t6: Boolean
  ): Boolean {
    val isPayingOption = when (t1.value) {
      TransferOption.FeesDue, TransferOption.PartialOrCustomAmountFees -> true
      else -> false
    }
    // When t3 is set, t6 must be off and both bank accounts must be chosen
    val hasBanks = t4.value != null && t5.value != null
    // && binds tighter than ||, so a false t3 passes on its own. For example, FeesDue with t2 and
    // t3 true, t6 false and both accounts set gives true, while the same inputs with t6 true give
    // false.
    return isPayingOption && t2 && (!t3 || !t6 && hasBanks)
  }
}
