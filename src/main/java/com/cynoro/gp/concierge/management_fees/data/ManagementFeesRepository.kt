/*
 * Declares the management-fees data contract: one Single gives fee details for a firm, fund and
 * fee id, and another gives the payment ETA for a fund and fee id.
 */
package com.cynoro.gp.concierge.management_fees.data

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesPaymentEta
import io.reactivex.rxjava3.core.Single

interface ManagementFeesRepository {
  fun getManagementFeesDetails(
    firmId: Firm.Id,
    fundId: String,
    managementFeesId: String
  ): Single<ManagementFeesDetails>

  fun getManagementFeesPaymentEta(
    fundId: String,
    managementFeesId: String
  ): Single<ManagementFeesPaymentEta>
}
