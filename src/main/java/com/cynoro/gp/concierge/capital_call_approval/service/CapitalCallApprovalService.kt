/*
 * Declares the HTTP endpoint that changes a capital activity's due date: a PATCH whose three path
 * segments come from the method parameters and whose JSON body carries the new date, answered with
 * a single result object.
 */
package com.cynoro.gp.concierge.capital_call_approval.service

import com.cynoro.gp.concierge.capital_call_approval.service.di.RemoteModifyDueDateResult
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface CapitalCallApprovalService {
    @PATCH("/api/v1/firms/{firmId}/funds/{fundId}/capital-activity/{capitalActivityId}")
    fun modifyDueDate(
        @Path("firmId") firmId: String,
        @Path("fundId") fundId: String,
        @Path("capitalActivityId") capitalActivityId: String,
        @Body modifyDueDateRequest: RemoteModifyDueDateRequest,
    ): Single<RemoteModifyDueDateResult>
}
