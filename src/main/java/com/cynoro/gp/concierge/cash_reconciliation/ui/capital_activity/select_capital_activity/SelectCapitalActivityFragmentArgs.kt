/*
 * Holds the four navigation arguments of the capital activity selection screen and converts them
 * to and from a Bundle and a SavedStateHandle under the same string keys. The writer methods store
 * the activity type as Parcelable or Serializable, depending on which interface its class
 * implements, and the reader methods check the same and cast it back. Reading needs firmId,
 * fundUuid and capitalActivityType to be present and non-null, or it throws
 * IllegalArgumentException; selectedCapitalActivityId becomes null when absent. Keys must stay
 * identical across all four conversion methods, or a round trip loses values.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import java.io.Serializable

/**
 * selectedCapitalActivityId is the only optional argument; it defaults to null here and in both
 * readers.
 */
data class SelectCapitalActivityFragmentArgs(
  val firmId: String,
  val fundUuid: String,
  val capitalActivityType: CapitalActivitySummary.ActivityType,
  val selectedCapitalActivityId: String? = null,
) {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("firmId", this.firmId)
    result.putString("fundUuid", this.fundUuid)
    // The check tests the class, not the instance, so every call takes the same branch; an enum
    // type passes the Serializable test because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java)) {
      result.putParcelable("capitalActivityType", this.capitalActivityType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java)) {
      result.putSerializable("capitalActivityType", this.capitalActivityType as Serializable)
    } else {
      // Thrown on every call when the type implements neither interface, so no Bundle can be built
      // at all.
      throw UnsupportedOperationException("${CapitalActivitySummary.ActivityType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null id is still written, so the key exists with a null value and fromBundle reads it back
    // as null.
    result.putString("selectedCapitalActivityId", this.selectedCapitalActivityId)
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle so that fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["firmId"] = this.firmId
    result["fundUuid"] = this.fundUuid
    if (Parcelable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java)) {
      result["capitalActivityType"] =
          this.capitalActivityType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java)) {
      result["capitalActivityType"] =
          this.capitalActivityType as Serializable
    } else {
      throw UnsupportedOperationException("${CapitalActivitySummary.ActivityType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // As in toBundle, the key is set even when the id is null.
    result["selectedCapitalActivityId"] =
        this.selectedCapitalActivityId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCapitalActivityFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal Parcelable values using this app's
      // classes rather than the framework's.
      bundle.classLoader = this::class.java.classLoader
      // A required key fails in two distinct ways: missing gives the "is missing" error and
      // present-but-null gives the "non-null" error, both IllegalArgumentException.
      val __firmId : String?
      if (bundle.containsKey("firmId")) {
        __firmId = bundle.getString("firmId")
        if (__firmId == null) {
          throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
      }
      val __fundUuid : String?
      if (bundle.containsKey("fundUuid")) {
        __fundUuid = bundle.getString("fundUuid")
        if (__fundUuid == null) {
          throw IllegalArgumentException("Argument \"fundUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fundUuid\" is missing and does not have an android:defaultValue")
      }
      val __capitalActivityType : CapitalActivitySummary.ActivityType?
      if (bundle.containsKey("capitalActivityType")) {
        if (Parcelable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java) || Serializable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java)) {
          // The untyped value is cast to the activity type; a value of any other type under this
          // key throws ClassCastException here.
          __capitalActivityType = bundle.get("capitalActivityType") as CapitalActivitySummary.ActivityType?
        } else {
          throw UnsupportedOperationException(CapitalActivitySummary.ActivityType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__capitalActivityType == null) {
          throw IllegalArgumentException("Argument \"capitalActivityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitalActivityType\" is missing and does not have an android:defaultValue")
      }
      val __selectedCapitalActivityId : String?
      if (bundle.containsKey("selectedCapitalActivityId")) {
        __selectedCapitalActivityId = bundle.getString("selectedCapitalActivityId")
      } else {
        __selectedCapitalActivityId = null
      }
      return SelectCapitalActivityFragmentArgs(__firmId, __fundUuid, __capitalActivityType,
          __selectedCapitalActivityId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCapitalActivityFragmentArgs
        {
      val __firmId : String?
      if (savedStateHandle.contains("firmId")) {
        __firmId = savedStateHandle["firmId"]
        if (__firmId == null) {
          throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
      }
      val __fundUuid : String?
      if (savedStateHandle.contains("fundUuid")) {
        __fundUuid = savedStateHandle["fundUuid"]
        if (__fundUuid == null) {
          throw IllegalArgumentException("Argument \"fundUuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fundUuid\" is missing and does not have an android:defaultValue")
      }
      val __capitalActivityType : CapitalActivitySummary.ActivityType?
      if (savedStateHandle.contains("capitalActivityType")) {
        if (Parcelable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java) || Serializable::class.java.isAssignableFrom(CapitalActivitySummary.ActivityType::class.java)) {
          // The value's type is inferred from the declared variable, so a wrongly typed stored
          // value fails at this assignment or its first use.
          __capitalActivityType = savedStateHandle["capitalActivityType"]
        } else {
          throw UnsupportedOperationException(CapitalActivitySummary.ActivityType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__capitalActivityType == null) {
          throw IllegalArgumentException("Argument \"capitalActivityType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitalActivityType\" is missing and does not have an android:defaultValue")
      }
      val __selectedCapitalActivityId : String?
      if (savedStateHandle.contains("selectedCapitalActivityId")) {
        __selectedCapitalActivityId = savedStateHandle["selectedCapitalActivityId"]
      } else {
        __selectedCapitalActivityId = null
      }
      return SelectCapitalActivityFragmentArgs(__firmId, __fundUuid, __capitalActivityType,
          __selectedCapitalActivityId)
    }
  }
}
