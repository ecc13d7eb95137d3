/*
 * Builds the navigation actions that leave the details screen. Each nested data class pairs a
 * fixed action id with one optional selected id, and it builds its argument Bundle from that id.
 * Callers use the companion functions, which return the data class typed as NavDirections so a
 * NavController can navigate with it. Because these are data classes, two actions that hold the
 * same id compare equal.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.reimbursement.ui.R

/**
 * The private constructor means no instance of the outer class can be made, so callers reach the
 * actions only through the companion.
 */
public class ReimbursementDetailsFragmentDirections private constructor() {
    public data class ActionReimbursementDetailsFragmentToReimbursementSelectBankAccountFragment(
        public val selectedBankAccountId: String? = null,
    ) : NavDirections {
        override public val actionId: Int = R.id.action_reimbursementDetailsFragment_to_reimbursementSelectBankAccountFragment

        override public val arguments: Bundle
            get() {
                // A new Bundle is built each time arguments is read, so changes a caller makes to
                // one Bundle do not carry into later reads.
                val result = Bundle()
                // The key must match the argument name the destination reads, and the id is stored
                // under it even when the id is null.
                result.putString("selectedBankAccountId", this.selectedBankAccountId)
                return result
            }
    }

    public data class ActionReimbursementDetailsFragmentToReimbursementSelectBeneficiaryFragment(
        public val selectedBeneficiaryId: String? = null,
    ) : NavDirections {
        override public val actionId: Int = R.id.action_reimbursementDetailsFragment_to_reimbursementSelectBeneficiaryFragment

        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedBeneficiaryId", this.selectedBeneficiaryId)
                return result
            }
    }

    public companion object {
        public fun actionReimbursementDetailsFragmentToReimbursementSelectBankAccountFragment(
            selectedBankAccountId: String? = null
        ): NavDirections =
                ActionReimbursementDetailsFragmentToReimbursementSelectBankAccountFragment(
                        selectedBankAccountId)

        public fun actionReimbursementDetailsFragmentToReimbursementSelectBeneficiaryFragment(
            selectedBeneficiaryId: String? = null
        ): NavDirections =
                ActionReimbursementDetailsFragmentToReimbursementSelectBeneficiaryFragment(
                        selectedBeneficiaryId)
    }
}
