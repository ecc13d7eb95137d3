/*
 * Contract the fragment component fulfils so that inject() can fill WorkflowThreadFragment's
 * members.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

public interface WorkflowThreadFragment_GeneratedInjector {
    void injectWorkflowThreadFragment(WorkflowThreadFragment workflowThreadFragment);
}
