/*
 * Describes the single navigation step from the capital call review screen to the investor
 * breakdown screen, with three string ids as its arguments. The companion factory builds the
 * action and returns it typed only as NavDirections.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public class ReviewCapitalCallFragmentDirections private constructor() {
  public data class ActionReviewCapitalCallFragmentToInvestorBreakdownFragment(
    public val capitalActivityId: String,
    public val firmId: String,
    public val fundUuid: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reviewCapitalCallFragment_to_investorBreakdownFragment

    /**
     * A new Bundle is built on every read, and each string is stored under a key spelled the same
     * as its property.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("capitalActivityId", this.capitalActivityId)
        result.putString("firmId", this.firmId)
        result.putString("fundUuid", this.fundUuid)
        return result
      }
  }

  public companion object {
    public fun actionReviewCapitalCallFragmentToInvestorBreakdownFragment(
      capitalActivityId: String,
      firmId: String,
      fundUuid: String
    ): NavDirections = ActionReviewCapitalCallFragmentToInvestorBreakdownFragment(capitalActivityId,
        firmId, fundUuid)
  }
}
