/*
 * Hilt_GroupedWorkflowsFragment casts its component to this interface to inject
 * GroupedWorkflowsFragment.
 */
package com.cynoro.gp.concierge.workflow.ui.group;

public interface GroupedWorkflowsFragment_GeneratedInjector {
  void injectGroupedWorkflowsFragment(GroupedWorkflowsFragment groupedWorkflowsFragment);
}
