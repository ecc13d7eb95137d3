/*
 * Provides the navigation action from fund selection to the capital call type choice. The private
 * constructor leaves the companion function as the only entry point.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.request_capital_call.ui.R

internal class CapitalCallSelectFundFragmentDirections private constructor() {
    companion object {
        fun toCapitalCallChooseTypeFragment(): NavDirections =
            ActionOnlyNavDirections(
                actionId = R.id.to_capitalCallChooseTypeFragment,
            )
    }
}
