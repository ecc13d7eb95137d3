/*
 * Carries the arguments for a partner-selection screen and converts them to and from a Bundle or a
 * SavedStateHandle, using each property name as its key. The write methods and the read methods
 * must agree on those keys and on how each value is stored, because a value can only be read back
 * under the key it was written with. Strings are stored directly. The activity type and the amount
 * are stored as Parcelable or Serializable, chosen at run time by checking which interface their
 * classes implement. Reading rejects any required argument that is missing or null, and treats
 * selectedPartnerId as optional, defaulting it to null.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityType
import java.io.Serializable

data class SelectPartnerFragmentArgs(
  val firmId: String,
  val fundUuid: String,
  val capitalActivityId: String,
  val capitalActivityType: ActivityType,
  val transactionAmount: CurrencyAmount,
  val selectedPartnerId: String? = null,
) {
  /**
   * Suppresses a static-analysis complexity warning caused by the per-field type branches; builds
   * a Bundle whose keys match those that fromBundle reads.
   */
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("firmId", this.firmId)
    result.putString("fundUuid", this.fundUuid)
    result.putString("capitalActivityId", this.capitalActivityId)
    // Parcelable is tested before Serializable, so a type implementing both is stored as
    // Parcelable. An enum that is not Parcelable takes the Serializable branch, because every Java
    // enum implements Serializable. The check is on the declared class, so it gives the same
    // answer on every call.
    if (Parcelable::class.java.isAssignableFrom(ActivityType::class.java)) {
      result.putParcelable("capitalActivityType", this.capitalActivityType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivityType::class.java)) {
      result.putSerializable(
        "capitalActivityType",
        this.capitalActivityType as Serializable
      )
    } else {
      // Reached only if the class implements neither interface; the exception aborts the whole
      // conversion, so no partly filled Bundle is returned.
      throw UnsupportedOperationException(
        ActivityType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    // Uses the same selection as the activity type: if CurrencyAmount is Parcelable, for example,
    // the amount is written with putParcelable and later read back through bundle.get.
    if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
      result.putParcelable("transactionAmount", this.transactionAmount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
      result.putSerializable("transactionAmount", this.transactionAmount as Serializable)
    } else {
      throw UnsupportedOperationException(
        CurrencyAmount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    // Written even when null, so the key is always present; fromBundle then reads null either way,
    // which matches the constructor default.
    result.putString("selectedPartnerId", this.selectedPartnerId)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same branch order, but stores the values in a
   * SavedStateHandle instead of a Bundle.
   */
  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["firmId"] = this.firmId
    result["fundUuid"] = this.fundUuid
    result["capitalActivityId"] = this.capitalActivityId
    if (Parcelable::class.java.isAssignableFrom(ActivityType::class.java)) {
      result["capitalActivityType"] = this.capitalActivityType as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(ActivityType::class.java)) {
      result["capitalActivityType"] = this.capitalActivityType as Serializable
    } else {
      throw UnsupportedOperationException(
        ActivityType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
      result["transactionAmount"] = this.transactionAmount as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
      result["transactionAmount"] = this.transactionAmount as Serializable
    } else {
      throw UnsupportedOperationException(
        CurrencyAmount::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    // A null id is still stored under its key, so contains() is true for it and
    // fromSavedStateHandle reads back null.
    result["selectedPartnerId"] = this.selectedPartnerId
    return result
  }

  companion object {
    /**
     * Static for Java callers. Rebuilds the arguments from a Bundle and checks the fields in
     * declaration order, so the first missing or null required field is the one reported.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectPartnerFragmentArgs {
      // Sets the class loader before any read so that Parcelable or Serializable values of app
      // classes can be unmarshalled; without it, reading them may fail because the class cannot be
      // found.
      bundle.setClassLoader(SelectPartnerFragmentArgs::class.java.classLoader)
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
      val __capitalActivityId : String?
      if (bundle.containsKey("capitalActivityId")) {
        __capitalActivityId = bundle.getString("capitalActivityId")
        if (__capitalActivityId == null) {
          throw IllegalArgumentException("Argument \"capitalActivityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitalActivityId\" is missing and does not have an android:defaultValue")
      }
      val __capitalActivityType : ActivityType?
      if (bundle.containsKey("capitalActivityType")) {
        // Uses the same declared-class check as toBundle. bundle.get returns the value whichever
        // way it was stored, and the cast throws ClassCastException if the key holds some other
        // type.
        if (Parcelable::class.java.isAssignableFrom(ActivityType::class.java) ||
            Serializable::class.java.isAssignableFrom(ActivityType::class.java)) {
          __capitalActivityType = bundle.get("capitalActivityType") as ActivityType?
        } else {
          throw UnsupportedOperationException(ActivityType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__capitalActivityType == null) {
          throw IllegalArgumentException("Argument \"capitalActivityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitalActivityType\" is missing and does not have an android:defaultValue")
      }
      val __transactionAmount : CurrencyAmount?
      if (bundle.containsKey("transactionAmount")) {
        if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
          __transactionAmount = bundle.get("transactionAmount") as CurrencyAmount?
        } else {
          throw UnsupportedOperationException(CurrencyAmount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionAmount == null) {
          throw IllegalArgumentException("Argument \"transactionAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionAmount\" is missing and does not have an android:defaultValue")
      }
      // The only optional argument: an absent key and a stored null both yield null, so callers
      // can leave it out.
      val __selectedPartnerId : String?
      if (bundle.containsKey("selectedPartnerId")) {
        __selectedPartnerId = bundle.getString("selectedPartnerId")
      } else {
        __selectedPartnerId = null
      }
      return SelectPartnerFragmentArgs(__firmId, __fundUuid, __capitalActivityId,
          __capitalActivityType, __transactionAmount, __selectedPartnerId)
    }

    /**
     * Works like fromBundle but reads from a SavedStateHandle, with no class loader step; the
     * checks and their messages follow the same order.
     */
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectPartnerFragmentArgs {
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
      val __capitalActivityId : String?
      if (savedStateHandle.contains("capitalActivityId")) {
        __capitalActivityId = savedStateHandle["capitalActivityId"]
        if (__capitalActivityId == null) {
          throw IllegalArgumentException("Argument \"capitalActivityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitalActivityId\" is missing and does not have an android:defaultValue")
      }
      val __capitalActivityType : ActivityType?
      if (savedStateHandle.contains("capitalActivityType")) {
        if (Parcelable::class.java.isAssignableFrom(ActivityType::class.java) ||
            Serializable::class.java.isAssignableFrom(ActivityType::class.java)) {
          // The type argument of the indexed get is inferred from the declared variable type; the
          // branch check above still rejects classes that implement neither interface.
          __capitalActivityType = savedStateHandle["capitalActivityType"]
        } else {
          throw UnsupportedOperationException(ActivityType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__capitalActivityType == null) {
          throw IllegalArgumentException("Argument \"capitalActivityType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"capitalActivityType\" is missing and does not have an android:defaultValue")
      }
      val __transactionAmount : CurrencyAmount?
      if (savedStateHandle.contains("transactionAmount")) {
        if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java) ||
            Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
          __transactionAmount = savedStateHandle["transactionAmount"]
        } else {
          throw UnsupportedOperationException(CurrencyAmount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionAmount == null) {
          throw IllegalArgumentException("Argument \"transactionAmount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionAmount\" is missing and does not have an android:defaultValue")
      }
      val __selectedPartnerId : String?
      if (savedStateHandle.contains("selectedPartnerId")) {
        // An absent key gives null, the same result as a key stored with null.
        __selectedPartnerId = savedStateHandle["selectedPartnerId"]
      } else {
        __selectedPartnerId = null
      }
      // The arguments are passed by position, so their order must follow the constructor's
      // parameters.
      return SelectPartnerFragmentArgs(__firmId, __fundUuid, __capitalActivityId,
          __capitalActivityType, __transactionAmount, __selectedPartnerId)
    }
  }
}
