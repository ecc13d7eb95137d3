/*
 * Carries the single required workflowId argument for the workflow details screen and converts it
 * to and from a Bundle or a SavedStateHandle, always under the key "workflowId". Both reading
 * methods throw IllegalArgumentException when the key is absent, so callers must set it first.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class WorkflowDetailsFragmentArgs(
  val workflowId: Int
) {
  fun toBundle(): Bundle {
    val result_ = Bundle()
    result_.putInt("workflowId", this.workflowId)
    return result_
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result_ = SavedStateHandle()
    result_.set("workflowId", this.workflowId)
    return result_
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkflowDetailsFragmentArgs {
      bundle.classLoader = WorkflowDetailsFragmentArgs::class.java.classLoader
      // containsKey is checked because getInt returns 0 for a missing key, which could not be told
      // apart from a real id of 0.
      val __workflowId = if (bundle.containsKey("workflowId")) {
        bundle.getInt("workflowId")
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      return WorkflowDetailsFragmentArgs(__workflowId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WorkflowDetailsFragmentArgs {
      val __workflowId = if (savedStateHandle.contains("workflowId")) {
        val workflowId_ = savedStateHandle.get<Int>("workflowId")
        // Unlike an int in a Bundle, a SavedStateHandle entry can be present yet null, so that
        // case gets its own error.
        if (workflowId_ == null) {
          throw IllegalArgumentException("Argument \"workflowId\" of type integer does not support null values")
        }
        workflowId_
      } else {
        throw IllegalArgumentException("Required argument \"workflowId\" is missing and does not have an android:defaultValue")
      }
      return WorkflowDetailsFragmentArgs(__workflowId)
    }
  }
}
