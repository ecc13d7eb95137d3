/*
 * Holds the three navigation arguments for the expense-type picker and converts them to and from a
 * Bundle and a SavedStateHandle using the same string keys in both directions. The two readers
 * apply the same rules: firmId and fundId are required, so each read throws
 * IllegalArgumentException when the key is absent or its value is null. selectedExpenseTypeId is
 * optional and becomes null when absent. Writing with toBundle and reading back with fromBundle
 * gives an equal instance, and the same holds for the SavedStateHandle pair.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class SelectExpenseTypeFragmentArgs(
    val firmId: String,
    val fundId: String,
    val selectedExpenseTypeId: String? = null,
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("firmId", this.firmId)
        result.putString("fundId", this.fundId)
        // A null selectedExpenseTypeId is still stored under its key, so fromBundle sees the key
        // and reads back null, the same result as an absent key.
        result.putString("selectedExpenseTypeId", this.selectedExpenseTypeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("firmId", this.firmId)
        result.set("fundId", this.fundId)
        // As in toBundle, the key is written even when the value is null, and fromSavedStateHandle
        // then reads null.
        result.set("selectedExpenseTypeId", this.selectedExpenseTypeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectExpenseTypeFragmentArgs {
            bundle.classLoader = SelectExpenseTypeFragmentArgs::class.java.classLoader
            val firmId: String
            // Missing keys and present-but-null values are told apart, and each gets its own error
            // message.
            if (bundle.containsKey("firmId")) {
                val bundleValue: Any? = bundle.getString("firmId")
                if (bundleValue == null) {
                    throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value.")
                }
                // getString already returns String?, so once the null check passes this cast
                // cannot fail.
                firmId = bundleValue as String
            } else {
                throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
            }
            val fundId: String
            if (bundle.containsKey("fundId")) {
                val bundleValue: Any? = bundle.getString("fundId")
                if (bundleValue == null) {
                    throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value.")
                }
                fundId = bundleValue as String
            } else {
                throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
            }
            val selectedExpenseTypeId: String?
            if (bundle.containsKey("selectedExpenseTypeId")) {
                // getString returns null for a key stored with a null value, so this branch and
                // the else branch both give null in that case.
                selectedExpenseTypeId = bundle.getString("selectedExpenseTypeId")
            } else {
                selectedExpenseTypeId = null
            }
            return SelectExpenseTypeFragmentArgs(firmId, fundId, selectedExpenseTypeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectExpenseTypeFragmentArgs {
            val firmId: String?
            if (savedStateHandle.contains("firmId")) {
                // The declared type String? decides what this generic read returns.
                firmId = savedStateHandle["firmId"]
                if (firmId == null) {
                    throw IllegalArgumentException("Argument \"firmId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firmId\" is missing and does not have an android:defaultValue")
            }
            val fundId: String?
            if (savedStateHandle.contains("fundId")) {
                fundId = savedStateHandle["fundId"]
                if (fundId == null) {
                    throw IllegalArgumentException("Argument \"fundId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fundId\" is missing and does not have an android:defaultValue")
            }
            val selectedExpenseTypeId: String?
            if (savedStateHandle.contains("selectedExpenseTypeId")) {
                selectedExpenseTypeId = savedStateHandle["selectedExpenseTypeId"]
            } else {
                selectedExpenseTypeId = null
            }
            // firmId and fundId are declared nullable, but the earlier throws let the compiler
            // smart-cast them to String for the constructor.
            return SelectExpenseTypeFragmentArgs(firmId, fundId, selectedExpenseTypeId)
        }
    }
}
