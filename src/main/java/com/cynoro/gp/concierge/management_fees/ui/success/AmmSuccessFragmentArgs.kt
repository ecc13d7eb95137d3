/*
 * Holds the required integer workflowId for the success screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the key is
 * absent, and the SavedStateHandle reader also throws when it holds null.
 */
package com.cynoro.gp.concierge.management_fees.ui.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Generated class from navigation args for [AmmSuccessFragment].
 */
data class AmmSuccessFragmentArgs(
  public val workflowId: Int,
) {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("workflowId", this.workflowId)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("workflowId", this.workflowId)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AmmSuccessFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(AmmSuccessFragmentArgs::class.java.classLoader)
      val __workflowId : Int
      // getInt returns 0 for a missing key, so containsKey is what separates an absent argument
      // from a real 0.
      if (bundle.containsKey("workflowId")) {
        __workflowId = bundle.getInt("workflowId")
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      return AmmSuccessFragmentArgs(__workflowId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AmmSuccessFragmentArgs {
      val __workflowId : Int?
      if (savedStateHandle.contains("workflowId")) {
        // A present key can still map to null in a SavedStateHandle, which is why the value is
        // read as Int? and checked before use.
        __workflowId = savedStateHandle["workflowId"]
        if (__workflowId == null) {
          throw IllegalArgumentException("Argument \"workflowId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      return AmmSuccessFragmentArgs(__workflowId)
    }
  }
}
