/*
 * Builds navigation directions out of the request list screen. One action carries a pending actor,
 * a workflow status and a template name, packed into a Bundle. The other action carries no
 * arguments. Callers get either one from the companion factory methods, and navigation reads its
 * actionId and arguments.
 */
package com.cynoro.gp.concierge.workflow.ui.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.ui.R
import java.io.Serializable

/**
 * The private constructor means only the nested action class and the companion factories are used.
 */
class RequestListFragmentDirections private constructor() {
  data class ActionRequestListFragmentToGroupedWorkflowsFragment(
    val pendingActor: PendingActor,
    val status: WorkflowStatus,
    val template: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestListFragment_to_groupedWorkflowsFragment

    /**
     * Each read builds a fresh Bundle. The keys "pendingActor", "status" and "template" must match
     * the argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. An enum takes the Serializable branch, since Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(PendingActor::class.java)) {
          result.putParcelable("pendingActor", pendingActor as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PendingActor::class.java)) {
          result.putSerializable("pendingActor", pendingActor as Serializable)
        } else {
          throw UnsupportedOperationException(
              PendingActor::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }

        if (Parcelable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
          result.putParcelable("status", status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
          result.putSerializable("status", status as Serializable)
        } else {
          throw UnsupportedOperationException(
              WorkflowStatus::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }

        result.putString("template", this@ActionRequestListFragmentToGroupedWorkflowsFragment.template)
        return result
      }
  }

  companion object {
    fun actionRequestListFragmentToGroupedWorkflowsFragment(
      pendingActor: PendingActor,
      status: WorkflowStatus,
      template: String
    ): NavDirections = ActionRequestListFragmentToGroupedWorkflowsFragment(
  pendingActor,
  status,
  template
  )

    /**
     * This action carries no arguments, so the destination gets only the action id.
     */
    fun actionRequestListFragmentToWorkflowThreadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestListFragment_to_workflowThreadFragment)
  }
}
