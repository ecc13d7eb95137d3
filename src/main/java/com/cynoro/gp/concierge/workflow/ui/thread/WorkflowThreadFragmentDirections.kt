/*
 * Supplies the thread screen's navigation actions: a no-argument action to the cap-call review
 * screen, and a data class carrying a workflow id to the details screen.
 */
package com.cynoro.gp.concierge.workflow.ui.thread

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.workflow.ui.R

/**
 * The constructor is private, so callers reach these actions only through the companion functions.
 */
public class WorkflowThreadFragmentDirections private constructor() {
  public data class ActionWorkflowThreadFragmentToWorkflowDetailsFragment(
    public val workflowId: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_workflowThreadFragment_to_workflowDetailsFragment

    /**
     * A new Bundle is built on every read. For example, workflowId 42 becomes the Int 42 under the
     * key "workflowId", which the destination must read with that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workflowId", this.workflowId)
        return result
      }
  }

  public companion object {
    public fun actionWorkflowThreadFragmentToReviewCapCallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_workflowThreadFragment_to_reviewCapCallFragment)

    public fun actionWorkflowThreadFragmentToWorkflowDetailsFragment(workflowId: Int):
        NavDirections = ActionWorkflowThreadFragmentToWorkflowDetailsFragment(workflowId)
  }
}
