package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption

/**
 *  This action handles the transition logic in selecting the [TransferOption.PartialOrCustomAmountFees] state.
 *
 * @param onActionSelected function that receives updated [TransferOption] state.
 */
internal class SelectPartialOrCustomAmountAction(
  private val onActionSelected : (TransferOption) -> Unit,
) : () -> Unit {
  /**
   * Always reports PartialOrCustomAmountFees and keeps no state of its own, so one instance can be
   * reused.
   */
  override fun invoke() {
    onActionSelected(TransferOption.PartialOrCustomAmountFees)
  }
}
