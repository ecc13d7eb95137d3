/*
 * Declares the one operation that changes a capital activity's due date, reporting only completion
 * or failure.
 */
package com.cynoro.gp.concierge.capital_call_approval.data

import com.cynoro.gp.concierge.common.model.investor.Firm
import io.reactivex.rxjava3.core.Completable

interface CapitalCallApprovalRepository {
    fun modifyDueDate(firmId: Firm.Id, fundId: String, capitalActivityId: String, date: String): Completable
}
