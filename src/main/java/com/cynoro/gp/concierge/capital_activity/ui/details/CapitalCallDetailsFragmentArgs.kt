/*
 * Carries the three string identifiers the capital call details screen needs, and converts them to
 * and from an Android Bundle or a SavedStateHandle under the keys "firmId", "fundId" and
 * "capitalCallId". Both readers check the keys in that fixed order and throw
 * IllegalArgumentException at the first one that is absent or holds null, so a partial set never
 * yields an instance. Both writers put all three values under the same keys, so what each writer
 * produces reads back through its matching reader.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Every property is non-null, which is why both readers reject a missing or null value instead of
 * substituting a default.
 */
data class CapitalCallDetailsFragmentArgs(
    val firmId: String,
    val fundId: String,
    val capitalCallId: String,
) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CapitalCallDetailsFragmentArgs {
            // The class loader is set before any value is read, so unparcelling the bundle
            // contents uses this class's loader rather than whatever the bundle held.
            bundle.classLoader = CapitalCallDetailsFragmentArgs::class.java.classLoader
            val __firmId: String?
            if (bundle.containsKey("firmId")) {
                // Bundle.getString returns null both for a stored null and for a value of another
                // type, so either case ends in the non-null error below rather than the
                // missing-key one.
                __firmId = bundle.getString("firmId")
                if (__firmId == null) {
                    throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
            }
            val __fundId: String?
            if (bundle.containsKey("fundId")) {
                __fundId = bundle.getString("fundId")
                if (__fundId == null) {
                    throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
            }
            val __capitalCallId: String?
            if (bundle.containsKey("capitalCallId")) {
                __capitalCallId = bundle.getString("capitalCallId")
                if (__capitalCallId == null) {
                    throw IllegalArgumentException("Argument \"capitalCallId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"capitalCallId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks pass, so each local is smart-cast to a non-null
            // String here.
            return CapitalCallDetailsFragmentArgs(__firmId, __fundId, __capitalCallId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CapitalCallDetailsFragmentArgs {
            // Unlike the Bundle path, no class loader is set here. Checking contains first keeps a
            // missing key and a key mapped to null as two distinct errors.
            val __firmId: String?
            if (savedStateHandle.contains("firmId")) {
                __firmId = savedStateHandle["firmId"]
                if (__firmId == null) {
                    throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
            }
            val __fundId: String?
            if (savedStateHandle.contains("fundId")) {
                __fundId = savedStateHandle["fundId"]
                if (__fundId == null) {
                    throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
            }
            val __capitalCallId: String?
            if (savedStateHandle.contains("capitalCallId")) {
                __capitalCallId = savedStateHandle["capitalCallId"]
                if (__capitalCallId == null) {
                    throw IllegalArgumentException("Argument \"capitalCallId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"capitalCallId\" is missing and does not have an android:defaultValue")
            }
            return CapitalCallDetailsFragmentArgs(__firmId, __fundId, __capitalCallId)
        }
    }

    /**
     * Builds a new Bundle on each call, so a caller can change the result without affecting this
     * instance.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("firmId", this.firmId)
        __outBundle.putString("fundId", this.fundId)
        __outBundle.putString("capitalCallId", this.capitalCallId)
        return __outBundle
    }

    /**
     * Fills a fresh SavedStateHandle with the same three keys, so
     * fromSavedStateHandle(toSavedStateHandle()) returns an instance equal to this one by data
     * class equality.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["firmId"] = this.firmId
        __outSavedStateHandle["fundId"] = this.fundId
        __outSavedStateHandle["capitalCallId"] = this.capitalCallId
        return __outSavedStateHandle
    }
}
