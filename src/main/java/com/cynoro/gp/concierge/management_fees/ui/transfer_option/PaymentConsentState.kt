/*
 * Models whether a payment consent is needed. When it is, the state carries the required amount,
 * the source bank account and whether the consent has been accepted.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount

sealed interface PaymentConsentState {
    object NotRequired : PaymentConsentState

    data class Required(
        val requiredAmount: CurrencyAmount,
        val payingFromBankAccount: BankAccount,
        val paymentConsentAccepted: Boolean
    ) : PaymentConsentState
}
