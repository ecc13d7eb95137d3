package com.cynoro.gp.concierge.cash_reconciliation.model

data class ExpenseType(
    val id: String,
    val name: String,
    val accountType: Int,
) {
    // True when the account type is the generic other-fees account type
    val isNonSpecificAccountType: Boolean by lazy {
        accountType == OTHER_FEES_ACCOUNT_TYPE
    }

    companion object {
        /**
         * Only this exact code counts as non-specific; every other account type is specific.
         */
        private const val OTHER_FEES_ACCOUNT_TYPE = 7099
    }
}
