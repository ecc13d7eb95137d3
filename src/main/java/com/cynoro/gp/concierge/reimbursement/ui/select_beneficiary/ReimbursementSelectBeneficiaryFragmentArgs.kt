/*
 * Holds the optional id of a preselected beneficiary for the beneficiary picker and converts it to
 * and from a Bundle or a SavedStateHandle. Every conversion uses the single key
 * "selectedBeneficiaryId", so a value round-trips unchanged, null included.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ReimbursementSelectBeneficiaryFragmentArgs(
    val selectedBeneficiaryId: String? = null,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("selectedBeneficiaryId", this@ReimbursementSelectBeneficiaryFragmentArgs.selectedBeneficiaryId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["selectedBeneficiaryId"] = this@ReimbursementSelectBeneficiaryFragmentArgs.selectedBeneficiaryId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReimbursementSelectBeneficiaryFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(ReimbursementSelectBeneficiaryFragmentArgs::class.java.classLoader)
            // A missing key and a stored null both end up as null, the same as the constructor
            // default.
            val __selectedBeneficiaryId : String?
            if (bundle.containsKey("selectedBeneficiaryId")) {
                __selectedBeneficiaryId = bundle.getString("selectedBeneficiaryId")
            } else {
                __selectedBeneficiaryId = null
            }
            return ReimbursementSelectBeneficiaryFragmentArgs(__selectedBeneficiaryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReimbursementSelectBeneficiaryFragmentArgs {
            val __selectedBeneficiaryId : String?
            if (savedStateHandle.contains("selectedBeneficiaryId")) {
                // The getter's type parameter is inferred as String? from the declared local
                // variable.
                __selectedBeneficiaryId = savedStateHandle["selectedBeneficiaryId"]
            } else {
                __selectedBeneficiaryId = null
            }
            return ReimbursementSelectBeneficiaryFragmentArgs(__selectedBeneficiaryId)
        }
    }
}
