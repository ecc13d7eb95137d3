/*
 * Turns a Throwable into whatever the payment ETA resource's emptyEtaOnError helper returns for
 * it.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;

import df.k_2;

public final class PaymentEtaErrorFunction implements k_2 {
    @Override
    public final Object apply(Object obj) {
        return AmmSuccessViewModel$managementFeesPaymentEtaResource$1$1.emptyEtaOnError((Throwable) obj);
    }
}
