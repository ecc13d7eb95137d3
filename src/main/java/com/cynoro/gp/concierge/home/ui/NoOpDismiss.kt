/*
 * Supplies a dismiss callback with no arguments that does nothing when called.
 */
package com.cynoro.gp.concierge.home.ui

private val noOpDismiss: () -> Unit
  get() = {}
