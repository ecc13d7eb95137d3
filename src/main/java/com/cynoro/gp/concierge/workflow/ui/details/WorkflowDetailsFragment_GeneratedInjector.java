/*
 * Injection entry point that Hilt_WorkflowDetailsFragment.inject casts its component to.
 */
package com.cynoro.gp.concierge.workflow.ui.details;

public interface WorkflowDetailsFragment_GeneratedInjector {
  void injectWorkflowDetailsFragment(WorkflowDetailsFragment workflowDetailsFragment);
}
