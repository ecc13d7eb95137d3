/*
 * Implements the repository by forwarding each call to the Retrofit service and mapping the remote
 * body to its model with toModel(). Network and parsing failures reach subscribers as Single
 * errors unchanged.
 */
package com.cynoro.gp.concierge.management_fees.data

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesPaymentEta
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService
import io.reactivex.rxjava3.core.Single

internal class ManagementFeesRepositoryImpl(
  private val managementFeesService: ManagementFeesService
) : ManagementFeesRepository {
  override fun getManagementFeesDetails(
    firmId: Firm.Id,
    fundId: String,
    managementFeesId: String
  ): Single<ManagementFeesDetails> {
    // Only the details call needs the firm, so its id is unwrapped to the plain string that the
    // path segment expects.
    return managementFeesService.getManagementFeesDetails(firmId.value, fundId, managementFeesId)
      .map { it.toModel() }
  }

  override fun getManagementFeesPaymentEta(
    fundId: String,
    managementFeesId: String
  ): Single<ManagementFeesPaymentEta> {
    return managementFeesService.getManagementFeesPaymentEta(fundId, managementFeesId)
      .map { it.toModel() }
  }
}
