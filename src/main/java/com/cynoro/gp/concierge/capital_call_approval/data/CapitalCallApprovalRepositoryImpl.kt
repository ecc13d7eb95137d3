/*
 * Wraps the date in a request body and sends it to the service, using the firm id's string value,
 * then turns the service's reply into a Completable.
 */
package com.cynoro.gp.concierge.capital_call_approval.data

import com.cynoro.core.rx.complete
import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService
import com.cynoro.gp.concierge.capital_call_approval.service.RemoteModifyDueDateRequest
import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Completable

class CapitalCallApprovalRepositoryImpl(
    private val capitalCallApprovalService: CapitalCallApprovalService
) : CapitalCallApprovalRepository {
    override fun modifyDueDate(firmId: Firm.Id, fundId: String, capitalActivityId: String, date: String): Completable {
        val request = RemoteModifyDueDateRequest(date)
        return capitalCallApprovalService.modifyDueDate(firmId.value, fundId, capitalActivityId, request)
            .flatMapCompletable { result ->
                if (result.success) complete()
                else completeError()
            }
    }
}
