/*
 * Turns fee details into an optional amount due: feesDue() is used when it is non-null, otherwise
 * feeAmount, so if both are null the Optional is built from null.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails

internal class FeesDueMapper : (ManagementFeesDetails) -> Optional<CurrencyAmount> {
    override fun invoke(managementFeesDetails: ManagementFeesDetails): Optional<CurrencyAmount> {
        return Optional(managementFeesDetails.feesDue() ?: managementFeesDetails.feeAmount)
    }
}
