/*
 * Holds the arguments for the issuer-selection screen and moves them in and out of a Bundle or a
 * SavedStateHandle. All four conversions use the same four string keys, so a key renamed in one
 * must be renamed in all. firmId and fundId are required and non-null, while the selected issuer's
 * id and name are optional and default to null. A value written by toBundle or toSavedStateHandle
 * reads back unchanged through the matching from method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SelectIssuerFragmentArgs(
    val firmId: String,
    val fundId: String,
    val selectedIssuerId: String? = null,
    val selectedIssuerName: String? = null,
) {
    /**
     * All four keys are written, including null optionals; fromBundle then finds the key and reads
     * null, which gives the same result as an absent key.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("firmId", firmId)
        bundle.putString("fundId", fundId)
        bundle.putString("selectedIssuerId", selectedIssuerId)
        bundle.putString("selectedIssuerName", selectedIssuerName)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("firmId", firmId)
        savedStateHandle.set("fundId", fundId)
        savedStateHandle.set("selectedIssuerId", selectedIssuerId)
        savedStateHandle.set("selectedIssuerName", selectedIssuerName)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectIssuerFragmentArgs {
            // The class loader is set before any read because Bundle uses it when unparcelling
            // stored values.
            bundle.classLoader = SelectIssuerFragmentArgs::class.java.classLoader
            // A required key fails in two distinct ways, both as IllegalArgumentException: the key
            // is missing, or it is present but holds null.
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
            // For the optional values, a missing key and a stored null both end as null. For
            // example, toBundle with selectedIssuerId = null writes the key with null, and this
            // branch reads it back as null.
            val __selectedIssuerId : String?
            if (bundle.containsKey("selectedIssuerId")) {
                __selectedIssuerId = bundle.getString("selectedIssuerId")
            } else {
                __selectedIssuerId = null
            }
            val __selectedIssuerName : String?
            if (bundle.containsKey("selectedIssuerName")) {
                __selectedIssuerName = bundle.getString("selectedIssuerName")
            } else {
                __selectedIssuerName = null
            }
            // Every null path above has thrown, so __firmId and __fundId are smart-cast to
            // non-null String here.
            return SelectIssuerFragmentArgs(__firmId, __fundId, __selectedIssuerId, __selectedIssuerName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectIssuerFragmentArgs {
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
            // As in fromBundle, an absent key and a stored null both leave the optional value
            // null.
            val __selectedIssuerId : String?
            if (savedStateHandle.contains("selectedIssuerId")) {
                __selectedIssuerId = savedStateHandle["selectedIssuerId"]
            } else {
                __selectedIssuerId = null
            }
            val __selectedIssuerName : String?
            if (savedStateHandle.contains("selectedIssuerName")) {
                __selectedIssuerName = savedStateHandle["selectedIssuerName"]
            } else {
                __selectedIssuerName = null
            }
            return SelectIssuerFragmentArgs(__firmId, __fundId, __selectedIssuerId, __selectedIssuerName)
        }
    }
}
