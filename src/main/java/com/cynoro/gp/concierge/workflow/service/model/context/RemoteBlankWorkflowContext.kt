/*
 * Stateless singleton that can stand in for either a remote context or a create-request context.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

object RemoteBlankWorkflowContext : RemoteWorkflowContext, CreateWorkflowRequestContext
