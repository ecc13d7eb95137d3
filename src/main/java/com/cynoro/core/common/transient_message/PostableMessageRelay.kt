/*
 * Declares a relay that keeps error, info and success messages keyed by an Int navigation
 * destination; post methods hand a message in and the matching pop methods return one for that
 * destination.
 */
package com.cynoro.core.common.transient_message

import com.cynoro.core.common.analytics.Trackable

interface PostableMessageRelay {
  fun postErrorMessage(navDestination: Int, message: Trackable<String>)

  fun postInfoMessage(navDestination: Int, message: Trackable<String>)

  fun postSuccessMessage(navDestination: Int, message: Trackable<String>)

  fun popErrorMessage(navDestination: Int): Trackable<String>

  fun popInfoMessage(navDestination: Int): Trackable<String>

  fun popSuccessMessage(navDestination: Int): Trackable<String>
}
