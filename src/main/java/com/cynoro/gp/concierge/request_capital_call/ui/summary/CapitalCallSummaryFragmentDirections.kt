/*
 * Navigation directions from the capital call summary screen to three destinations. The
 * enter-amount and enter-details actions each carry a Boolean under the Bundle key "edit", which
 * defaults to false. The investor breakdown action carries no arguments. The companion functions
 * are the entry points, and the private constructor means the outer class is never instantiated.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.request_capital_call.ui.R

public class CapitalCallSummaryFragmentDirections private constructor() {
  public data class ToCapitalCallEnterAmountFragment(
    public val edit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_capitalCallEnterAmountFragment

    /**
     * Builds a new Bundle on every read. For example, ToCapitalCallEnterAmountFragment(edit =
     * true) yields a Bundle with "edit" set to true, which the destination reads by that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("edit", this.edit)
        return result
      }
  }

  public data class ToCapitalCallEnterDetailsFragment(
    public val edit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_capitalCallEnterDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("edit", this.edit)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections is used because this action passes no arguments, so its arguments
     * Bundle is empty.
     */
    public fun toCapitalCallRequestInvestorBreakdownFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_capitalCallRequestInvestorBreakdownFragment)

    public fun toCapitalCallEnterAmountFragment(edit: Boolean = false): NavDirections =
        ToCapitalCallEnterAmountFragment(edit)

    public fun toCapitalCallEnterDetailsFragment(edit: Boolean = false): NavDirections =
        ToCapitalCallEnterDetailsFragment(edit)
  }
}
