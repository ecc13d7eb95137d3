/*
 * Supplies a callback with no arguments whose body does nothing when invoked.
 */
package com.cynoro.gp.concierge.home.ui

private val noOpAction: () -> Unit
  get() = {}
