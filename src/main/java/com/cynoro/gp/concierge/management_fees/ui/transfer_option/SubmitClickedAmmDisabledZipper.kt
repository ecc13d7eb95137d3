/*
 * Packs four RxJava inputs into one Quadruple in the order that SubmitClickedAmmDisabledHandler
 * destructures them. The unchecked cast means R must be that Quadruple.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.Quadruple
import io.reactivex.rxjava3.functions.Function4

class SubmitClickedAmmDisabledZipper<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {

    override fun apply(
        workflow: T1,
        managementFeesDetails: T2,
        feesDueAmt: T3,
        value: T4
    ): R {
        return Quadruple(
            workflow, managementFeesDetails, feesDueAmt, value
        ) as R
    }
}
