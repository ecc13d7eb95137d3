/*
 * Holds the only navigation action from the amount screen to the details screen, which carries an
 * edit flag that defaults to false when the caller omits it.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.request_capital_call.ui.R

public class CapitalCallEnterAmountFragmentDirections private constructor() {
  public data class ToCapitalCallEnterDetailsFragment(
    public val edit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_capitalCallEnterDetailsFragment

    /**
     * Each read returns a new Bundle that holds only the "edit" boolean.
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
    public fun toCapitalCallEnterDetailsFragment(edit: Boolean = false): NavDirections =
        ToCapitalCallEnterDetailsFragment(edit)
  }
}
