package com.cynoro.gp.concierge.request_capital_call.ui.enter_details

import com.cynoro.gp.concierge.request_capital_call.ui.R

import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as z_2

public class CapitalCallEnterDetailsFragmentDirections private constructor() {
  public companion object {
    /**
     * Only the action id is passed, so the summary screen gets no arguments.
     */
    public fun toCapitalCallSummaryFragment(): z_2 =
        a_2(R.id.to_capitalCallSummaryFragment)
  }
}
