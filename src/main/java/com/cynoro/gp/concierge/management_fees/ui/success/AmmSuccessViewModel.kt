/*
 * Loads a workflow whose id comes from the navigation arguments in the saved state. For each
 * workflow it emits, it fetches that workflow's management fee details and payment ETA. It then
 * merges the three streams into one stream of AmmSuccessState. All three sources are built by one
 * ResourceProviderFactory, whose global modal loading status the view model exposes.
 */
package com.cynoro.gp.concierge.management_fees.ui.success

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesPaymentEta
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class AmmSuccessViewModel @Inject constructor(
    private val workflowRepository: WorkflowRepository,
    private val managementFeesRepository: ManagementFeesRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), LoadableViewModel {
    private val navArgs: AmmSuccessFragmentArgs =
        AmmSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val workflowId = Workflow.Id(navArgs.workflowId)

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Root stream: both dependent resources below subscribe to its resource, so every new workflow
     * emission triggers fresh detail and ETA requests.
     */
    private val workflowResource: ResourceProvider<Workflow> = resourceProviderFactory.flowable {
        workflowRepository.getWorkflow(workflowId)
    }

    private val managementFeesDetailsResource: ResourceProvider<ManagementFeesDetails> = resourceProviderFactory.flowable {
        // flatMapSingle issues one request per workflow emission; first() throws
        // NoSuchElementException when the workflow has no funds, and that error ends this stream.
        workflowResource.resource.flatMapSingle {
            managementFeesRepository.getManagementFeesDetails(
                firmId = it.firm.id,
                fundId = it.funds.first().uuid,
                managementFeesId = it.objectId,
            )
        }
    }

    private val managementFeesPaymentEtaResource: ResourceProvider<ManagementFeesPaymentEta> =
        resourceProviderFactory.flowable {
            workflowResource.resource.flatMapSingle {
                // A failed ETA lookup falls back to an ETA without a date
                managementFeesRepository.getManagementFeesPaymentEta(
                    fundId = it.funds.first().uuid,
                    managementFeesId = it.objectId,
                ).onErrorReturn { ManagementFeesPaymentEta(null) }
            }
        }

    /**
     * combineLatest emits nothing until all three resources have emitted once, then rebuilds the
     * state whenever any one of them emits again.
     */
    val ammSuccessState: Flowable<AmmSuccessState> = Flowable.combineLatest(
        workflowResource.resource,
        managementFeesDetailsResource.resource,
        managementFeesPaymentEtaResource.resource
    )
    { workflow, managementFeesDetails, managementFeesPaymentEta ->
        val task = workflow.tasks.first()
        AmmSuccessState(
            feePeriodName = managementFeesDetails.feePeriodName,
            paymentEta = managementFeesPaymentEta.eta,
            resolvedDate = task.resolvedDate,
            resolvedBy = task.resolvedBy?.fullName,
            processingDate = managementFeesDetails.relatedTransfer?.processingDate,
        )
    }

    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus
}
