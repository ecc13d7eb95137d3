/*
 * Lets the user pick one fund for a new generic request and then moves on to the request thread.
 * The fund list and the current workflow thread input come from resources built by one
 * ResourceProviderFactory, whose shared loading status and errors feed the modal spinner and the
 * error messages. The chosen fund is kept in a processor until Continue is pressed. Continue reads
 * the latest input and selection together, writes a new request context holding that fund, and
 * navigates away.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund

import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.ui.R
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class RequestGenericSelectFundViewModel @Inject constructor(
    private val getFundsForSelectedFirm: GetFundsForSelectedFirmUseCase,
    private val workflowThreadRepository: WorkflowThreadRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * The use case is wrapped by the factory, so its loading and failures appear through
     * globalModalLoadingStatus and globalErrors rather than here.
     */
    private val fundsResource = resourceProviderFactory.single { getFundsForSelectedFirm.invoke() }

    private val workflowThreadInputResource = resourceProviderFactory.flowable {
        workflowThreadRepository.workflowThreadInput
    }

    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * Every error from any resource built by this factory is shown as a TransientMessage.Error.
     */
    override val transientMessaging: TransientMessagingViewModel =
        TransientMessagingViewModelImpl(resourceProviderFactory.globalErrors.map(TransientMessage::Error))

    /**
     * Starts with an empty Optional, so firstOrError in onContinueButtonClicked gets a value even
     * before any fund is picked; each onFundSelected replaces the previous choice.
     */
    private val _selectedFund = BehaviorProcessor.createDefault(Optional<Fund>(null))
    val selectedFund: Flowable<Optional<Fund>> = _selectedFund
    val funds: Flowable<List<Fund>> = fundsResource.resource
    /**
     * Gives an empty Optional unless the input is New and carries a RequestGenericWorkflowContext,
     * for example when there is no input or the context is of another kind.
     */
    val genericWorkflowType: Flowable<Optional<GenericWorkflowType>> =
        workflowThreadInputResource.resource.map { optionalWorkflowThreadInput ->
            val workflowThreadInput = optionalWorkflowThreadInput.value
            val genericWorkflowType = (
                (workflowThreadInput as? WorkflowThreadRepository.WorkflowThreadInput.New)
                    ?.workflowContext as? NewWorkflowContext.RequestGenericWorkflowContext
                )?.genericWorkflowType
            Optional(genericWorkflowType)
        }

    private fun setSelectedFundAndNavigateToNextStep(
        workflowThreadInput: WorkflowThreadRepository.WorkflowThreadInput,
        fund: Fund,
    ) {
        // If the input is not a new generic request, this returns without updating the repository
        // or navigating.
        val workflowContext =
            (
                workflowThreadInput as? WorkflowThreadRepository.WorkflowThreadInput.New
                )?.workflowContext as? NewWorkflowContext.RequestGenericWorkflowContext
                ?: return
        // Keeps the existing generic workflow type but replaces the fund list with a one-element
        // list holding only the chosen fund's id.
        workflowThreadRepository.setWorkflowThreadInput(
            WorkflowThreadRepository.WorkflowThreadInput.New(
                NewWorkflowContext.RequestGenericWorkflowContext(
                    listOf(fund.id),
                    workflowContext.genericWorkflowType,
                ),
            ),
        )
        // The order matters: this screen is popped (inclusive), then the Requests tab is opened,
        // and only then is the request thread deep link shown on top of it.
        navigateBackTo(R.id.requestGenericSelectFundFragment, true)
        navigateToTopLevelDestination(TopLevelDestination.Requests)
        navigateToDeepLink(ConciergeDeepLink.RequestThread)
    }

    fun onContinueButtonClicked() {
        // Each source gives its current value once, so a later selection change does not run this
        // again.
        operationExecutor.execute(
            Single.zip(
                workflowThreadRepository.workflowThreadInput.firstOrError(),
                _selectedFund.firstOrError(),
            ) { input, selected -> input to selected }
                .doOnSuccess { (optionalWorkflowThreadInput, optionalFund) ->
                    val fund = optionalFund.value
                    val workflowThreadInput = optionalWorkflowThreadInput.value
                    // A missing fund or a missing thread input both produce the same
                    // FundNotSelected message.
                    if (fund == null || workflowThreadInput == null) {
                        transientMessaging.accept(TransientMessage.Error(FundNotSelected))
                    } else {
                        setSelectedFundAndNavigateToNextStep(workflowThreadInput, fund)
                    }
                },
        )
    }

    fun onFundSelected(fund: Fund) {
        _selectedFund.onNext(Optional(fund))
    }

    override fun onItemViewed() {
        super<LoadableViewModel>.onItemViewed()
    }

    /**
     * Used only as the error payload of that message, not thrown.
     */
    object FundNotSelected : Exception()
}
