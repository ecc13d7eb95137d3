/*
 * Builds action-only navigation directions from the investment list to the investment details
 * screen and to the filters screen. Neither action carries arguments.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.investment.ui.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class InvestmentListFragmentDirections private constructor() {
  public companion object {
    public fun actionInvestmentListFragmentToInvestmentDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_investmentListFragment_to_investmentDetailsFragment)

    public fun actionInvestmentListFragmentToInvestmentFiltersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_investmentListFragment_to_investmentFiltersFragment)
  }
}
