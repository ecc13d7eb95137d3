/*
 * Supplies a fixed fragment as a () -> Fragment producer; every call returns the instance given at
 * construction.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.fragment.app.Fragment

class ReviewTransactionFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
