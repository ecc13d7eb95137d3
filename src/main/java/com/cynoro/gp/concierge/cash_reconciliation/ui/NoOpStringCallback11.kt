package com.cynoro.gp.concierge.cash_reconciliation.ui

/**
 * Accepts any string and ignores it. Use it where a (String) -> Unit is required.
 */
private object NoOpStringCallback11 : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
