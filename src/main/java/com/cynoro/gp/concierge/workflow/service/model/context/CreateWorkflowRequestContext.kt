/*
 * Marker type with no members; the capital-activity context and the blank singleton both implement
 * it.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

interface CreateWorkflowRequestContext
