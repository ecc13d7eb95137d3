/*
 * Passes t2 through only when the chosen option is fees due or partial or custom amount. An empty
 * option or any other option gives false whatever t2 is.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption
import io.reactivex.rxjava3.functions.BiFunction

class ManagementFeesChooseTransferOptionViewModelCombineLatest3 : BiFunction<Optional<TransferOption>, Boolean, Boolean> {
  override fun apply(optional: Optional<TransferOption>, t2: Boolean) = when(optional.value) {
    null -> false
    TransferOption.FeesDue, TransferOption.PartialOrCustomAmountFees -> t2
    else -> false
  }
}
