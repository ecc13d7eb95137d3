/*
 * Identity offset function: returns its input unchanged, so 200 maps to 200.
 */
package com.cynoro.gp.concierge.app.main

object NotificationSlideOutOffset : (Int) -> Int {
  override fun invoke(input: Int) = input
}
