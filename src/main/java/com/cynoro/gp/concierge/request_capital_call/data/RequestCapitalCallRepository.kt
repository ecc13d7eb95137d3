/*
 * Declares the shared state for a capital call request as it is being built: the chosen fund, call
 * type, amount and details. Each can be read as a Flowable of Optional and written through its
 * matching setter. An empty Optional means no value has been chosen yet, and reset clears all
 * four.
 */
package com.cynoro.gp.concierge.request_capital_call.data

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallDetails
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallType
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import io.reactivex.rxjava3.core.Flowable

interface RequestCapitalCallRepository {
    val capitalCallAmount: Flowable<Optional<NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount>>
    val capitalCallDetails: Flowable<Optional<CapitalCallDetails>>
    val capitalCallType: Flowable<Optional<CapitalCallType>>
    val selectedFund: Flowable<Optional<Fund>>

    fun reset()
    fun setCapitalCallAmount(capitalCallAmount: NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount)
    fun setCapitalCallDetails(capitalCallDetails: CapitalCallDetails)
    fun setCapitalCallType(capitalCallType: CapitalCallType)
    fun setSelectedFund(fund: Fund)
}
