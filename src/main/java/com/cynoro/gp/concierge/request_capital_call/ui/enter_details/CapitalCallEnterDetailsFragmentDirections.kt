/*
 * Exposes the one navigation action from the enter-details screen to the capital call summary
 * screen; it passes no arguments, so only the action id is wrapped.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details

import com.cynoro.gp.concierge.request_capital_call.ui.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class CapitalCallEnterDetailsFragmentDirections private constructor() {
  public companion object {
    public fun toCapitalCallSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_capitalCallSummaryFragment)
  }
}
