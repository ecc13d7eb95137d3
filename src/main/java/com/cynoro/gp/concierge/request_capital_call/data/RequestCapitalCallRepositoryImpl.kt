/*
 * Keeps the capital call request in memory as four BehaviorProcessors, one per field, each
 * starting with an empty Optional. A reader that subscribes to a Flowable view gets the current
 * value at once and then every later change. Setters push a wrapped value, and reset pushes an
 * empty Optional to all four. Because the processors start with a value, firstOrError on any view
 * returns at once instead of waiting.
 */
package com.cynoro.gp.concierge.request_capital_call.data

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallDetails
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallType
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable

class RequestCapitalCallRepositoryImpl : RequestCapitalCallRepository {
    /**
     * A BehaviorProcessor replays only its latest item to new subscribers, so a screen opened
     * after the fund was picked still sees that fund.
     */
    private val _selectedFund: BehaviorProcessor<Optional<Fund>> = BehaviorProcessor.createDefault(Optional(null))
    private val _capitalCallType: BehaviorProcessor<Optional<CapitalCallType>> = BehaviorProcessor.createDefault(Optional(null))
    private val _capitalCallAmount:
        BehaviorProcessor<Optional<NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount>> =
        BehaviorProcessor.createDefault(Optional(null))
    private val _capitalCallDetails: BehaviorProcessor<Optional<CapitalCallDetails>> =
        BehaviorProcessor.createDefault(Optional(null))

    /**
     * Exposed under the interface's Flowable type. Writes go only through the setters and reset below.
     */
    override val selectedFund: Flowable<Optional<Fund>> = _selectedFund
    override val capitalCallType: Flowable<Optional<CapitalCallType>> = _capitalCallType
    override val capitalCallAmount:
        Flowable<Optional<NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount>> =
        _capitalCallAmount
    override val capitalCallDetails: Flowable<Optional<CapitalCallDetails>> = _capitalCallDetails

    /**
     * Reset emits an empty Optional instead of completing the processors, so existing subscribers
     * stay attached and see the cleared state. Each subscriber gets four separate emissions, one
     * per field.
     */
    override fun reset() {
        _selectedFund.onNext(Optional(null))
        _capitalCallType.onNext(Optional(null))
        _capitalCallAmount.onNext(Optional(null))
        _capitalCallDetails.onNext(Optional(null))
    }

    override fun setCapitalCallAmount(capitalCallAmount: NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount) {
        _capitalCallAmount.onNext(Optional(capitalCallAmount))
    }

    override fun setCapitalCallDetails(capitalCallDetails: CapitalCallDetails) {
        _capitalCallDetails.onNext(Optional(capitalCallDetails))
    }

    override fun setCapitalCallType(capitalCallType: CapitalCallType) {
        _capitalCallType.onNext(Optional(capitalCallType))
    }

    override fun setSelectedFund(fund: Fund) {
        _selectedFund.onNext(Optional(fund))
    }
}
