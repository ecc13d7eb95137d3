package com.cynoro.gp.concierge.management_fees.ui.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Holds the three string arguments for the fees-due bottom sheet. Each is required and non-null.
 * Every conversion below uses the same three keys, so a bundle or handle written by one method can
 * be read back by the matching companion method.
 */
data class FeesDueBottomSheetFragmentArgs(public val managementFeesId: String,
    public val firmId: String, public val fundId: String) {
  /**
   * Writes each property under a key equal to its own name. fromBundle reads these exact keys, so
   * renaming a key here and not there makes fromBundle throw for a missing argument.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("managementFeesId", this.managementFeesId)
    result.putString("firmId", this.firmId)
    result.putString("fundId", this.fundId)
    return result
  }

  /**
   * Does the same as toBundle but for a SavedStateHandle, so fromSavedStateHandle can rebuild an
   * equal instance; for example, ids "m1", "f1" and "u1" come back unchanged.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("managementFeesId", this.managementFeesId)
    result.set("firmId", this.firmId)
    result.set("fundId", this.fundId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FeesDueBottomSheetFragmentArgs {
      bundle.setClassLoader(FeesDueBottomSheetFragmentArgs::class.java.classLoader)
      val __managementFeesId : String?
      if (bundle.containsKey("managementFeesId")) {
        __managementFeesId = bundle.getString("managementFeesId")
        if (__managementFeesId == null) {
          throw IllegalArgumentException("Argument \"managementFeesId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists to fall back on, so a missing key stops construction with
        // IllegalArgumentException instead of producing a partial object.
        throw IllegalArgumentException("Required argument \"managementFeesId\" is missing and does not have an android:defaultValue")
      }
      val __firmId : String?
      if (bundle.containsKey("firmId")) {
        __firmId = bundle.getString("firmId")
        if (__firmId == null) {
          throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
      }
      val __fundId : String?
      if (bundle.containsKey("fundId")) {
        __fundId = bundle.getString("fundId")
        if (__fundId == null) {
          throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values were found and non-null. The checks run in property
      // order, so if several are bad, managementFeesId is the one reported.
      return FeesDueBottomSheetFragmentArgs(__managementFeesId, __firmId, __fundId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FeesDueBottomSheetFragmentArgs {
      // Applies the same present-and-non-null checks as fromBundle. The null-value messages here
      // have no trailing period.
      val __managementFeesId : String?
      if (savedStateHandle.contains("managementFeesId")) {
        __managementFeesId = savedStateHandle["managementFeesId"]
        if (__managementFeesId == null) {
          throw IllegalArgumentException("Argument \"managementFeesId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"managementFeesId\" is missing and does not have an android:defaultValue")
      }
      val __firmId : String?
      if (savedStateHandle.contains("firmId")) {
        __firmId = savedStateHandle["firmId"]
        if (__firmId == null) {
          throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
      }
      val __fundId : String?
      if (savedStateHandle.contains("fundId")) {
        __fundId = savedStateHandle["fundId"]
        if (__fundId == null) {
          throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, this is reached only after all three checks pass, in the same order.
      return FeesDueBottomSheetFragmentArgs(__managementFeesId, __firmId, __fundId)
    }
  }
}
