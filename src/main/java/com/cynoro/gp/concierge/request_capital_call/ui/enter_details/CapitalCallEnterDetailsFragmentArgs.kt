/*
 * Carries the single boolean "edit" argument for the enter-details screen, converting it to and
 * from a Bundle or a SavedStateHandle under the key "edit". Both readers return false when the key
 * is absent, which matches the constructor default, so an empty container yields a non-editing
 * argument set.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

public data class CapitalCallEnterDetailsFragmentArgs(
  public val edit: Boolean = false
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("edit", this.edit)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("edit", this.edit)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CapitalCallEnterDetailsFragmentArgs {
      bundle.setClassLoader(CapitalCallEnterDetailsFragmentArgs::class.java.classLoader)
      val __edit : Boolean
      // A missing key falls back to false instead of relying on getBoolean's own default.
      if (bundle.containsKey("edit")) {
        __edit = bundle.getBoolean("edit")
      } else {
        __edit = false
      }
      return CapitalCallEnterDetailsFragmentArgs(__edit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CapitalCallEnterDetailsFragmentArgs {
      val __edit : Boolean?
      if (savedStateHandle.contains("edit")) {
        __edit = savedStateHandle["edit"]
        // A key that is present but holds null is rejected with an exception, while an absent key
        // is defaulted to false.
        if (__edit == null) {
          throw IllegalArgumentException("Argument \"edit\" of type boolean does not support null values")
        }
      } else {
        __edit = false
      }
      return CapitalCallEnterDetailsFragmentArgs(__edit)
    }
  }
}
