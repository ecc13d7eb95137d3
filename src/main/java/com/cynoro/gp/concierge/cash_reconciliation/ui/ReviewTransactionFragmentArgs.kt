/*
 * Holds the single workflowId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "workflowId". The to-methods always write the key, while the
 * from-methods reject a missing key, and the handle path also rejects a stored null, both with
 * IllegalArgumentException.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ReviewTransactionFragmentArgs(
    val workflowId: Int
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("workflowId", this.workflowId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("workflowId", this.workflowId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewTransactionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling uses it.
            bundle.classLoader = ReviewTransactionFragmentArgs::class.java.classLoader
            val __workflowId : Int
            // A missing key throws instead of defaulting, since Bundle.getInt would otherwise
            // return 0.
            if (bundle.containsKey("workflowId")) {
                __workflowId = bundle.getInt("workflowId")
            } else {
                throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
            }
            return ReviewTransactionFragmentArgs(__workflowId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewTransactionFragmentArgs {
            val __workflowId : Int?
            if (savedStateHandle.contains("workflowId")) {
                __workflowId = savedStateHandle["workflowId"]
                // A key stored with a null value is an error because workflowId is a non-null Int.
                if (__workflowId == null) {
                    throw IllegalArgumentException("Argument \"workflowId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
            }
            return ReviewTransactionFragmentArgs(__workflowId)
        }
    }
}
