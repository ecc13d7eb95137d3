/*
 * Retrofit interface that fetches one fund's metrics within a firm and delivers a single
 * RemoteFundMetrics, or an error, through an RxJava Single.
 */
package com.cynoro.gp.concierge.request_capital_call.service

import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface CapitalCallService {
    @GET("/api/v1/firms/{firmId}/funds/{fundId}/metrics")
    fun getFundMetrics(
        @Path("firmId") firmId: String,
        @Path("fundId") fundId: String
    ): Single<RemoteFundMetrics>
}
