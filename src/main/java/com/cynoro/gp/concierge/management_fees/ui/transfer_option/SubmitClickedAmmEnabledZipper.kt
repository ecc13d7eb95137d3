/*
 * Packs eight RxJava inputs into one Octuple so that a Function8 combine or zip can emit them
 * together: workflow, fee details, custom amount, transfer option, committed-funds state, consent
 * flag, transfer date and bank accounts.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.Octuple
import io.reactivex.rxjava3.functions.Function8

class SubmitClickedAmmEnabledZipper<T1, T2, T3, T4, T5, T6, T7, T8, R> : Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {

    override fun apply(
        workflow: T1,
        ammFeesDetails: T2,
        customAmount: T3,
        transferOption: T4,
        committedFundsSectionState: T5,
        isPaymentConsentAccepted: T6,
        transferDate: T7,
        bankAccounts: T8
    ): R {
        // The cast to R is unchecked, so the caller's R must be the matching Octuple.
        return Octuple(
            workflow, ammFeesDetails, customAmount, transferOption, committedFundsSectionState,
            isPaymentConsentAccepted, transferDate, bankAccounts
        ) as R
    }
}
