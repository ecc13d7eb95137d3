package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

/** Interface that any given workflow's context should implement. */
public sealed interface WorkflowContext {
    /** Template of this workflow. */
    public val workflowTemplate: WorkflowTemplate
}
