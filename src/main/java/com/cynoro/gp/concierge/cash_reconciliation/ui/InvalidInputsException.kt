/*
 * A message-less singleton exception: every throw shares one instance and its stack trace.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

internal object InvalidInputsException : Exception()
