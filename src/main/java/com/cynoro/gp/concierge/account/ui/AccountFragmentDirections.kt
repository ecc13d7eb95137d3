/*
 * Builds navigation directions from the account screen; the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.cynoro.gp.concierge.account.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AccountFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry no arguments.
         */
        fun actionAccountFragmentToLicensesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_licensesFragment)
    }
}
