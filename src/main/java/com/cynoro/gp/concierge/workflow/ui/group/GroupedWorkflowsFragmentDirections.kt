/*
 * Provides the one argument-free navigation action from the grouped-workflows screen to the
 * workflow thread screen.
 */
package com.cynoro.gp.concierge.workflow.ui.group

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.workflow.ui.R

class GroupedWorkflowsFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections.
     */
    fun actionGroupedWorkflowsFragmentToWorkflowThreadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_groupedWorkflowsFragment_to_workflowThreadFragment)
  }
}
