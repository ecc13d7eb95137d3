/*
 * Carries the workflow and task ids for the review screen, and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "workflowId" and "taskId". The to-methods write both ids.
 * The from-methods read both back and throw IllegalArgumentException when either key is absent, so
 * a round trip gives an equal object.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ReviewManagementFeesFragmentArgs(
  val workflowId: Int,
  val taskId: Int
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("workflowId", this.workflowId)
    result.putInt("taskId", this.taskId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["workflowId"] = this.workflowId
    result["taskId"] = this.taskId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewManagementFeesFragmentArgs {
      bundle.setClassLoader(ReviewManagementFeesFragmentArgs::class.java.classLoader)
      val __workflowId : Int
      if (bundle.containsKey("workflowId")) {
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // hide that the argument is absent.
        __workflowId = bundle.getInt("workflowId")
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      val __taskId : Int
      if (bundle.containsKey("taskId")) {
        __taskId = bundle.getInt("taskId")
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      return ReviewManagementFeesFragmentArgs(__workflowId, __taskId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReviewManagementFeesFragmentArgs {
      // Typed as Int? because the handle returns null both for a missing key and for a stored
      // null. A key that is present with a null value is rejected with its own message, apart from
      // the missing-key case.
      val __workflowId : Int?
      if (savedStateHandle.contains("workflowId")) {
        __workflowId = savedStateHandle["workflowId"]
        if (__workflowId == null) {
          throw IllegalArgumentException("Argument \"workflowId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      val __taskId : Int?
      if (savedStateHandle.contains("taskId")) {
        __taskId = savedStateHandle["taskId"]
        if (__taskId == null) {
          throw IllegalArgumentException("Argument \"taskId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to Int here, since every null or missing path has already
      // thrown.
      return ReviewManagementFeesFragmentArgs(__workflowId, __taskId)
    }
  }
}
