/*
 * A single shared Exception instance that carries no message and no cause.
 */
package com.cynoro.gp.concierge.workflow.data

object WorkflowFetchError : Exception()
