package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * All three properties are non-null Strings with no defaults, so every construction must supply
 * each one.
 */
data class ReviewCapitalCallInvestorBreakdownFragmentArgs(
    val capitalActivityId: String,
    val firmId: String,
    val fundUuid: String,
) {
    /**
     * Each property is written under a key identical to its name, and fromBundle reads back
     * exactly these keys; renaming one side alone breaks parsing.
     */
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("capitalActivityId", this.capitalActivityId)
        result.putString("firmId", this.firmId)
        result.putString("fundUuid", this.fundUuid)
        return result
    }

    /**
     * This uses the same key set as toBundle but stores it in a SavedStateHandle, which
     * fromSavedStateHandle can turn back into these args.
     */
    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["capitalActivityId"] = this.capitalActivityId
        result["firmId"] = this.firmId
        result["fundUuid"] = this.fundUuid
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewCapitalCallInvestorBreakdownFragmentArgs {
            bundle.classLoader =
                    ReviewCapitalCallInvestorBreakdownFragmentArgs::class.java.classLoader
            // Each argument is checked in two steps. A missing key and a present key with a null
            // value produce different messages. Parsing stops at the first failure, checked in the
            // order capitalActivityId, firmId, fundUuid.
            val __capitalActivityId : String?
            if (bundle.containsKey("capitalActivityId")) {
                __capitalActivityId = bundle.getString("capitalActivityId")
                if (__capitalActivityId == null) {
                    throw IllegalArgumentException("Argument \"capitalActivityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"capitalActivityId\" is missing and does not have an android:defaultValue")
            }
            val __firmId : String?
            if (bundle.containsKey("firmId")) {
                // Bundle.getString also returns null when the stored value is not a String, so a
                // wrongly typed value ends in the "passed a null value" error.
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
            // By this point all three locals have been checked non-null, so smart casts let them
            // fill the constructor's non-null parameters.
            return ReviewCapitalCallInvestorBreakdownFragmentArgs(__capitalActivityId, __firmId,
                    __fundUuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReviewCapitalCallInvestorBreakdownFragmentArgs {
            // This mirrors fromBundle without the class loader step, and its null-value messages
            // lack the trailing period.
            val __capitalActivityId : String?
            if (savedStateHandle.contains("capitalActivityId")) {
                // The typed read casts the stored value to String?, so a value of another type
                // fails here with a cast error instead of the "missing" or "null" messages.
                __capitalActivityId = savedStateHandle["capitalActivityId"]
                if (__capitalActivityId == null) {
                    throw IllegalArgumentException("Argument \"capitalActivityId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"capitalActivityId\" is missing and does not have an android:defaultValue")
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
            val __fundUuid : String?
            if (savedStateHandle.contains("fundUuid")) {
                __fundUuid = savedStateHandle["fundUuid"]
                if (__fundUuid == null) {
                    throw IllegalArgumentException("Argument \"fundUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fundUuid\" is missing and does not have an android:defaultValue")
            }
            return ReviewCapitalCallInvestorBreakdownFragmentArgs(__capitalActivityId, __firmId,
                    __fundUuid)
        }
    }
}
