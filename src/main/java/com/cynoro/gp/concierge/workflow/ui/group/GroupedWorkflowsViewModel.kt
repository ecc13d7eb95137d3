/*
 * Backs the grouped-workflows list. At construction it reads its navigation arguments from the
 * SavedStateHandle and queries workflows that match that actor, status and template. Each workflow
 * list is combined with the ETA feature flag to produce list items. An empty result sends the user
 * back. A click stores the chosen workflow id in WorkflowThreadRepository before navigating to the
 * thread screen. Both resources come from one ResourceProviderFactory, which also supplies
 * modalLoadingStatus.
 */
package com.cynoro.gp.concierge.workflow.ui.group

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.SingleRequestListItem
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import javax.inject.Inject

class GroupedWorkflowsViewModel @Inject constructor(
  private val featureFlagManager: FeatureFlagManagerInterface,
  private val workflowRepository: WorkflowRepository,
  private val workflowThreadRepository: WorkflowThreadRepository,
  private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), LoadableViewModel {
  /**
   * Throws IllegalArgumentException during construction if any argument is missing or null, so the
   * view model cannot exist without all three.
   */
  private val navArgs = GroupedWorkflowsFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val pendingActor: PendingActor = navArgs.pendingActor
  private val status: WorkflowStatus = navArgs.status
  /**
   * The template travels as a String and is turned into WorkflowTemplate only here.
   */
  private val template: WorkflowTemplate = WorkflowTemplate.fromString(navArgs.template)

  private val resourceProviderFactory = ResourceProviderFactory()

  private val isEtaEnabledResource = resourceProviderFactory.flowable {
    // Wraps the feature-flag Publisher as an RxJava 3 Flowable so the factory can use it as a
    // resource.
    io.reactivex.rxjava3.core.Flowable.fromPublisher(featureFlagManager.isFeatureEnabledFlowable(ConciergeFeatureFlagKey.Eta))
  }

  private val workflowGroupsResource =
    resourceProviderFactory.flowable<List<Workflow>> {
      workflowRepository.getWorkflows(pendingActor = pendingActor, status = status, template = template)
          .doOnNext { workflows ->
            // Leave the screen once the group has no workflows left
            if (workflows.isEmpty()) {
              navigateBack()
            }
          }
    }

  override val modalLoadingStatus: ModalLoadingStatusViewModel =
    resourceProviderFactory.globalModalLoadingStatus

  /**
   * combineLatest emits only after both sources have emitted once. It then re-emits on every new
   * value from either source, so a flag change re-maps the current workflow list without a new
   * query.
   */
  val workflowGroupItems: Flowable<List<RequestListItem>> =
    Flowables.combineLatest(workflowGroupsResource.resource, isEtaEnabledResource.resource)
        .map { (workflows, isEtaPrimaryTimelineEnabled) ->
          workflows.map { workflow ->
            SingleRequestListItem.from(workflow = workflow, etaFeatureEnabled = isEtaPrimaryTimelineEnabled)
          }
        }

  fun onRequestListItemClicked(requestListItem: RequestListItem) {
    // The action carries no arguments, so the workflow id reaches the thread screen through this
    // repository and is set before navigation. The cast throws ClassCastException for any
    // RequestListItem that is not a SingleRequestListItem.
    workflowThreadRepository.setWorkflowThreadInput(
        workflowThreadInput = WorkflowThreadRepository.WorkflowThreadInput.Exists(
            workflowId = (requestListItem as SingleRequestListItem).workflowId
        )
    )
    navigateToDirection(GroupedWorkflowsFragmentDirections.actionGroupedWorkflowsFragmentToWorkflowThreadFragment())
  }
}
