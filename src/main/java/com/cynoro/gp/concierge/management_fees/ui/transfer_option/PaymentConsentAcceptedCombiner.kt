/*
 * Packs five RxJava inputs, from balance through payment-consent state, into one Quintuple so that
 * a Function5 combine or zip can emit them as a single value.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.Quintuple
import io.reactivex.rxjava3.functions.Function5

class PaymentConsentAcceptedCombiner<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {

    override fun apply(
        balance: T1,
        feesDueValidity: T2,
        committedFunds: T3,
        selectedBankAccountBalance: T4,
        paymentConsentAccepted: T5
    ): R {
        // The cast to R is unchecked, so callers must declare R as the matching Quintuple.
        return Quintuple(
            balance, feesDueValidity, committedFunds, selectedBankAccountBalance,
            paymentConsentAccepted
        ) as R
    }
}
