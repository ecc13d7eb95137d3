/*
 * Holds the optional id of a preselected bank account for the bank account picker and converts it
 * to and from a Bundle or a SavedStateHandle. Every conversion uses the single key
 * "selectedBankAccountId", so a value written by one method is read back unchanged, null included.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ReimbursementSelectBankAccountFragmentArgs(
    val selectedBankAccountId: String? = null,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("selectedBankAccountId", this@ReimbursementSelectBankAccountFragmentArgs.selectedBankAccountId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["selectedBankAccountId"] = this@ReimbursementSelectBankAccountFragmentArgs.selectedBankAccountId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReimbursementSelectBankAccountFragmentArgs {
            // The class loader is set before any read, so unparcelling the bundle resolves classes
            // through this class's loader.
            bundle.setClassLoader(ReimbursementSelectBankAccountFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value both give null here, the same as
            // the constructor default.
            val __selectedBankAccountId : String?
            if (bundle.containsKey("selectedBankAccountId")) {
                __selectedBankAccountId = bundle.getString("selectedBankAccountId")
            } else {
                __selectedBankAccountId = null
            }
            return ReimbursementSelectBankAccountFragmentArgs(__selectedBankAccountId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReimbursementSelectBankAccountFragmentArgs {
            // The SavedStateHandle path follows the same rule as fromBundle: a missing key and a
            // stored null both give null.
            val __selectedBankAccountId : String?
            if (savedStateHandle.contains("selectedBankAccountId")) {
                // The generic getter takes its String type from the declared type of the variable.
                __selectedBankAccountId = savedStateHandle["selectedBankAccountId"]
            } else {
                __selectedBankAccountId = null
            }
            return ReimbursementSelectBankAccountFragmentArgs(__selectedBankAccountId)
        }
    }
}
