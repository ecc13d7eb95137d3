/*
 * Supplies a QuickActionType callback that ignores its argument and does nothing.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType

private val noOpQuickActionClick: (QuickActionType) -> Unit
  get() = {}
