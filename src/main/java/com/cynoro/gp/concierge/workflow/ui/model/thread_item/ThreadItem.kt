package com.cynoro.gp.concierge.workflow.ui.model.thread_item

/**
 * The basic type for a thread item
 */
sealed interface ThreadItem
