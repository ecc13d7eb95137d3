/*
 * Supplies a RequestListItem callback that ignores the clicked item and does nothing.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem

private val noOpRequestItemClick: (RequestListItem) -> Unit
  get() = {}
