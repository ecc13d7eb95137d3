/*
 * Carries the three string identifiers that the management-fees breakdown screen needs, and
 * converts them to and from a Bundle or a SavedStateHandle under the same three keys. The writers
 * (toBundle, toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must use
 * identical key strings. If a key is renamed on one side only, every read throws
 * IllegalArgumentException.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

/**
 * All three ids are non-null Strings, and the from* readers throw instead of supplying defaults,
 * so every producer must set all three keys.
 */
data class ManagementFeesBreakdownFragmentArgs(
    val managementFeesId: String,
    val firmId: String,
    val fundId: String
) {
    /**
     * Builds a fresh Bundle on each call using the keys fromBundle checks, so
     * fromBundle(args.toBundle()) equals args under data class field equality.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("managementFeesId", this.managementFeesId)
        result.putString("firmId", this.firmId)
        result.putString("fundId", this.fundId)
        return result
    }

    /**
     * Uses the same keys as toBundle, for code that reads its arguments from a SavedStateHandle
     * rather than a Bundle; fromSavedStateHandle reads them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("managementFeesId", this.managementFeesId)
        result.set("firmId", this.firmId)
        result.set("fundId", this.fundId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManagementFeesBreakdownFragmentArgs {
            // Set before any read so unparcelling uses this class's loader; note that this mutates
            // the caller's Bundle.
            bundle.classLoader = ManagementFeesBreakdownFragmentArgs::class.java.classLoader
            val managementFeesId: String?
            if (bundle.containsKey("managementFeesId")) {
                managementFeesId = bundle.getString("managementFeesId")
                if (managementFeesId == null) {
                    throw IllegalArgumentException("Argument \"managementFeesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"managementFeesId\" is missing and does not have an android:defaultValue")
            }

            val firmId: String?
            if (bundle.containsKey("firmId")) {
                firmId = bundle.getString("firmId")
                if (firmId == null) {
                    throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
            }

            val fundId: String?
            if (bundle.containsKey("fundId")) {
                fundId = bundle.getString("fundId")
                if (fundId == null) {
                    throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all three keys pass, and keys are checked in the order
            // managementFeesId, firmId, fundId, so the first failing one decides the exception
            // message.
            return ManagementFeesBreakdownFragmentArgs(managementFeesId, firmId, fundId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManagementFeesBreakdownFragmentArgs {
            val managementFeesId: String?
            if (savedStateHandle.contains("managementFeesId")) {
                managementFeesId = savedStateHandle.get<String>("managementFeesId")
                if (managementFeesId == null) {
                    throw IllegalArgumentException("Argument \"managementFeesId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"managementFeesId\" is missing and does not have an android:defaultValue")
            }

            val firmId: String?
            if (savedStateHandle.contains("firmId")) {
                firmId = savedStateHandle.get<String>("firmId")
                if (firmId == null) {
                    throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
            }

            val fundId: String?
            if (savedStateHandle.contains("fundId")) {
                fundId = savedStateHandle.get<String>("fundId")
                if (fundId == null) {
                    throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
            }

            // As with fromBundle, the instance is built only after every key has passed both the
            // presence and the null checks.
            return ManagementFeesBreakdownFragmentArgs(managementFeesId, firmId, fundId)
        }
    }
}
