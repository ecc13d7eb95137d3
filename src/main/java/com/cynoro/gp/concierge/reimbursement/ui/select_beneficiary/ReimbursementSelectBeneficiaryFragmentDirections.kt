/*
 * Provides the navigation action from the beneficiary picker to the add-beneficiary screen. The
 * action passes no arguments.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary

import com.cynoro.gp.concierge.reimbursement.ui.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ReimbursementSelectBeneficiaryFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
         */
        fun actionReimbursementSelectBeneficiaryFragmentToReimbursementAddBeneficiaryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reimbursementSelectBeneficiaryFragment_to_reimbursementAddBeneficiaryFragment)
    }
}
