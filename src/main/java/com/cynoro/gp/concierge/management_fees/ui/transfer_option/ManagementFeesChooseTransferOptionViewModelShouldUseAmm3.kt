/*
 * True only when both the paying-from and the paying-to flags are true; a single false flag gives
 * false.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

internal object ManagementFeesChooseTransferOptionViewModelShouldUseAmm : Function1<Pair<Boolean, Boolean>, Boolean> {
    override fun invoke(p1: Pair<Boolean, Boolean>): Boolean {
      val (payingFromAmmEligible, payingToAmmEligible) = p1
      return payingFromAmmEligible && payingToAmmEligible
    }
  }
