package com.cynoro.gp.concierge.capital_call_approval.service

import com.cynoro.gp.concierge.capital_call_approval.service.di.RemoteModifyDueDateResult
import retrofit2.http.Body as a_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.Path as s_2
import io.reactivex.rxjava3.core.Single

interface CapitalCallApprovalService {
    /**
     * Each {placeholder} in the path takes the parameter carrying the same name, so a rename on
     * either side must keep them equal.
     */
    @n_2("/api/v1/firms/{firmId}/funds/{fundId}/capital-activity/{capitalActivityId}")
    fun modifyDueDate(
        @s_2("firmId") firmId: String,
        @s_2("fundId") fundId: String,
        @s_2("capitalActivityId") capitalActivityId: String,
        @a_2 modifyDueDateRequest: RemoteModifyDueDateRequest,
    ): Single<RemoteModifyDueDateResult>
}
