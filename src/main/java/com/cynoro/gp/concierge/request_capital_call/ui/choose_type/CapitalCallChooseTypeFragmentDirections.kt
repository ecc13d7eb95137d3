/*
 * Holds the only navigation action from the choose-type screen to the amount screen, which carries
 * an edit flag that defaults to false.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.request_capital_call.ui.R

public class CapitalCallChooseTypeFragmentDirections private constructor() {
  public data class ToCapitalCallEnterAmountFragment(
    public val edit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_capitalCallEnterAmountFragment

    /**
     * Builds a new Bundle on each read, and its "edit" key must match the key that
     * CapitalCallEnterAmountFragmentArgs reads back.
     */
    public override val arguments: Bundle
      @JvmName("getArguments")
      get() {
        val result = Bundle()
        result.putBoolean("edit", this.edit)
        return result
      }
  }

  public companion object {
    public fun toCapitalCallEnterAmountFragment(edit: Boolean = false): NavDirections =
        ToCapitalCallEnterAmountFragment(edit)
  }
}
