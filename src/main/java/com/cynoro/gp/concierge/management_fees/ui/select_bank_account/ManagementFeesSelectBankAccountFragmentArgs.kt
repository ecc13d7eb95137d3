/*
 * Carries the three navigation arguments of the bank-account picker and converts them to and from
 * a Bundle or a SavedStateHandle under the same string keys. The filter is required, while the
 * fund id and the selected account id are optional and default to null. The writers choose
 * Parcelable or Serializable storage for the filter by checking its class. The readers throw if
 * the filter is absent or null, and treat a missing string key as null. A key renamed in one
 * method must be renamed in all four.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.io.Serializable

data class ManagementFeesSelectBankAccountFragmentArgs(
  val selectBankAccountFilter: SelectBankAccountFilter,
  val fundId: String? = null,
  val selectedBankAccountId: String? = null
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance. An enum filter would take the
    // Serializable branch, because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
      result.putParcelable("selectBankAccountFilter", this.selectBankAccountFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
      result.putSerializable("selectBankAccountFilter", this.selectBankAccountFilter as
          Serializable)
    } else {
      throw UnsupportedOperationException(SelectBankAccountFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString also stores a null value, so the key is present. fromBundle then reads back null,
    // the same result as an absent key.
    result.putString("fundId", this.fundId)
    result.putString("selectedBankAccountId", this.selectedBankAccountId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
      // This uses the same type test as toBundle, so both forms hold the filter under one key and
      // either reader accepts it.
      result.set("selectBankAccountFilter", this.selectBankAccountFilter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
      result.set("selectBankAccountFilter", this.selectBankAccountFilter as Serializable)
    } else {
      throw UnsupportedOperationException(SelectBankAccountFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting null still records the key, so contains later returns true and the reader yields
    // null.
    result.set("fundId", this.fundId)
    result.set("selectedBankAccountId", this.selectedBankAccountId)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ManagementFeesSelectBankAccountFragmentArgs {
      // Without the class loader, unmarshalling a Parcelable filter from the bundle could fail to
      // find the app's class.
      bundle.setClassLoader(ManagementFeesSelectBankAccountFragmentArgs::class.java.classLoader)
      val __selectBankAccountFilter : SelectBankAccountFilter?
      if (bundle.containsKey("selectBankAccountFilter")) {
        if (Parcelable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
          // bundle.get is untyped, and the cast is to the nullable type so that a stored null
          // reaches the explicit check below. A value of another type would throw
          // ClassCastException here.
          __selectBankAccountFilter = bundle.get("selectBankAccountFilter") as
              SelectBankAccountFilter?
        } else {
          throw UnsupportedOperationException(SelectBankAccountFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The value passed the type test but may still be null, and the data class field is
        // non-null, so this case fails fast with a named argument.
        if (__selectBankAccountFilter == null) {
          throw IllegalArgumentException("Argument \"selectBankAccountFilter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectBankAccountFilter\" is missing and does not have an android:defaultValue")
      }
      val __fundId : String?
      if (bundle.containsKey("fundId")) {
        // A key stored with a null value gives null here, the same as the absent branch.
        __fundId = bundle.getString("fundId")
      } else {
        __fundId = null
      }
      val __selectedBankAccountId : String?
      if (bundle.containsKey("selectedBankAccountId")) {
        __selectedBankAccountId = bundle.getString("selectedBankAccountId")
      } else {
        __selectedBankAccountId = null
      }
      return ManagementFeesSelectBankAccountFragmentArgs(__selectBankAccountFilter, __fundId,
          __selectedBankAccountId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ManagementFeesSelectBankAccountFragmentArgs {
      val __selectBankAccountFilter : SelectBankAccountFilter?
      if (savedStateHandle.contains("selectBankAccountFilter")) {
        if (Parcelable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
          // The read mirrors fromBundle, but no class loader is needed because SavedStateHandle
          // keeps values in memory until it is saved.
          __selectBankAccountFilter = savedStateHandle.get<SelectBankAccountFilter?>("selectBankAccountFilter")
        } else {
          throw UnsupportedOperationException(SelectBankAccountFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectBankAccountFilter == null) {
          throw IllegalArgumentException("Argument \"selectBankAccountFilter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectBankAccountFilter\" is missing and does not have an android:defaultValue")
      }
      val __fundId : String?
      if (savedStateHandle.contains("fundId")) {
        // Missing and null-valued keys both end up as null, matching the data class defaults.
        __fundId = savedStateHandle["fundId"]
      } else {
        __fundId = null
      }
      val __selectedBankAccountId : String?
      if (savedStateHandle.contains("selectedBankAccountId")) {
        __selectedBankAccountId = savedStateHandle["selectedBankAccountId"]
      } else {
        __selectedBankAccountId = null
      }
      return ManagementFeesSelectBankAccountFragmentArgs(__selectBankAccountFilter, __fundId,
          __selectedBankAccountId)
    }
  }
}
