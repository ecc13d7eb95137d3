/*
 * Picks the amount whose balance must be checked from the chosen transfer option. Fees due uses
 * the details' feesDue(), and the partial or custom option uses the third value as it stands. The
 * wait option, no option, or any other case yields null before toOptional() is applied.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails

/**
   * Amount we need to check the user has enough money for
   */
internal object ManagementFeesChooseTransferOptionViewModelRequiredBalance :
    Function1<Triple<Optional<ManagementFeesChooseTransferOptionViewModel.TransferOption>, ManagementFeesDetails, CurrencyAmount>, Optional<CurrencyAmount>> {
  override fun invoke(p1: Triple<Optional<ManagementFeesChooseTransferOptionViewModel.TransferOption>, ManagementFeesDetails, CurrencyAmount>): Optional<CurrencyAmount> {
    val (option, feesDetails, totalFees) = p1
    return when (option.value) {
      ManagementFeesChooseTransferOptionViewModel.TransferOption.FeesDue -> feesDetails.feesDue()
      ManagementFeesChooseTransferOptionViewModel.TransferOption.PartialOrCustomAmountFees -> totalFees
      else -> null
    }.toOptional()
  }
}
