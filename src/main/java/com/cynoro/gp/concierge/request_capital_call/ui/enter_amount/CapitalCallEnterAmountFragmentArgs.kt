/*
 * Carries the amount screen's edit flag and converts it to and from a Bundle or a SavedStateHandle
 * under the key "edit", falling back to false when the key is absent.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

public data class CapitalCallEnterAmountFragmentArgs(
  public val edit: Boolean = false
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("edit", this.edit)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["edit"] = this.edit
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CapitalCallEnterAmountFragmentArgs {
      // Sets this class's own class loader on the bundle before any value is read from it.
      bundle.setClassLoader(CapitalCallEnterAmountFragmentArgs::class.java.classLoader)
      val __edit : Boolean
      if (bundle.containsKey("edit")) {
        __edit = bundle.getBoolean("edit")
      } else {
        __edit = false
      }
      return CapitalCallEnterAmountFragmentArgs(__edit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CapitalCallEnterAmountFragmentArgs {
      val __edit : Boolean?
      if (savedStateHandle.contains("edit")) {
        __edit = savedStateHandle["edit"]
        if (__edit == null) {
          throw IllegalArgumentException("Argument \"edit\" of type boolean does not support null values")
        }
      } else {
        __edit = false
      }
      return CapitalCallEnterAmountFragmentArgs(__edit)
    }
  }
}
