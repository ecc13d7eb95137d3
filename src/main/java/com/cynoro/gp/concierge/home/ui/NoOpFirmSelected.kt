/*
 * Supplies a Firm callback that ignores the given firm and does nothing.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.common.model.investor.Firm

private val noOpFirmSelected: (Firm) -> Unit
  get() = {}
