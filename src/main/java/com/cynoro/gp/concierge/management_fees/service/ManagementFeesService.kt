/*
 * Declares the Retrofit endpoints for management fees, each returning a Single that emits the
 * parsed body once or fails.
 */
package com.cynoro.gp.concierge.management_fees.service

import retrofit2.http.Path
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface ManagementFeesService {
  @GET("/api/v1/firms/{firmId}/funds/{fundId}/management-fees/{managementFeesId}")
  fun getManagementFeesDetails(
    @Path("firmId") firmId: String,
    @Path("fundId") fundId: String,
    @Path("managementFeesId") managementFeesId: String
  ): Single<RemoteManagementFeesDetails>

  /**
   * Both paths begin with a slash, so Retrofit resolves them against the base URL's host and drops
   * any path the base URL carries.
   */
  @GET("/fund/{fundId}/management-fees/review/{managementFeesId}/payment-eta")
  fun getManagementFeesPaymentEta(
    @Path("fundId") fundId: String,
    @Path("managementFeesId") managementFeesId: String
  ): Single<RemoteManagementFeesPaymentEta>
}
