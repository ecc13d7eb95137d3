/*
 * Combines the latest values of two Boolean streams into their logical AND, so the result is true
 * only when both are true.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import io.reactivex.rxjava3.functions.BiFunction

class ManagementFeesChooseTransferOptionViewModelCombineLatest1 : BiFunction<Boolean, Boolean, Boolean> {
  override fun apply(t1: Boolean, t2: Boolean): Boolean = t1 && t2
}
