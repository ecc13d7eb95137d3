package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel.TransferOption

/**
 *  This action handles the transition logic in selecting the [TransferOption.FeesDue] state.
 *
 * @param onActionSelected function that receives updated [TransferOption] state.
 */
internal class SelectFeesDueAction(
  private val onActionSelected : (TransferOption) -> Unit,
) : () -> Unit {
  /**
   * Always reports the fixed FeesDue option and keeps no state, so one instance can be reused.
   */
  override fun invoke() {
    onActionSelected(TransferOption.FeesDue)
  }
}
