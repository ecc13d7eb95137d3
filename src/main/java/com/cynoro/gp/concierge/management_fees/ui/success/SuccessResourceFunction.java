/*
 * apply chooses one of two mapper helpers by mode. Mode 0 calls the management fees details mapper
 * and any other value calls the payment ETA mapper. Each gets the stored source and the input.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;

import df.k_2;

public final class SuccessResourceFunction implements k_2 {
    public final int mode;
    public final lg.k_2 source;

    public SuccessResourceFunction(lg.k_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        lg.k_2 source = this.source;
        switch (mode) {
            case 0:
                return AmmSuccessViewModel$managementFeesDetailsResource$1.applyMapper(source, obj);
            default:
                return AmmSuccessViewModel$managementFeesPaymentEtaResource$1.applyMapper(source, obj);
        }
    }
}
