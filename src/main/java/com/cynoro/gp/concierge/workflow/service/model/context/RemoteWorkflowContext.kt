/*
 * Sealed marker type, so its implementations stay in this package and module.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

sealed interface RemoteWorkflowContext
