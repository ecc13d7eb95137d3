/*
 * Declares the Retrofit endpoints that fetch capital activity, each returning an RxJava Single
 * that emits once with the parsed body or fails. The firm-wide and per-fund listings share one
 * element type, and the details call also needs the activity id.
 */
package com.cynoro.gp.concierge.capital_activity.service

import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface CapitalActivityService {
    @GET("/api/v1/firms/{firmId}/capital-activity")
    fun getCapitalActivitySummaries(
        @Path("firmId") firmId: String
    ): Single<List<RemoteCapitalActivitySummary>>

    @GET("/api/v1/firms/{firmId}/funds/{fundId}/capital-activity")
    fun getCapitalActivitySummariesForFund(
        @Path("firmId") firmId: String,
        @Path("fundId") fundId: String
    ): Single<List<RemoteCapitalActivitySummary>>

    @GET("/api/v1/firms/{firmId}/funds/{fundId}/capital-activity/{capitalActivityId}")
    fun getCapitalActivityDetails(
        @Path("firmId") firmId: String,
        @Path("fundId") fundId: String,
        @Path("capitalActivityId") capitalActivityId: String
    ): Single<RemoteCapitalActivityDetails>
}
