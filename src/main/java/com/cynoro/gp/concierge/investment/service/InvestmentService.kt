/*
 * Declares the Retrofit endpoint that fetches one firm's investments as a cursor-paged result,
 * delivered once through an RxJava Single.
 */
package com.cynoro.gp.concierge.investment.service

import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import com.cynoro.gp.concierge.investment.service.model.RemoteInvestment
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface InvestmentService {
    /**
     * Retrofit omits null query parameters, so the defaults send only the firm path; each fund
     * UUID in the list becomes its own repeated fund_uuids[] entry.
     */
    @GET("/api/v1/firms/{firmId}/investments")
    fun getInvestments(
        @Path("firmId") firmId: String,
        @Query("fund_uuids[]") fundUuids: List<String>? = null,
        @Query("page_before") pageBefore: String? = null,
        @Query("page_next") pageNext: String? = null,
        @Query("page_size") pageSize: Int? = null,
    ): Single<PaginatedResult<RemoteInvestment>>
}
