/*
 * Carries the two required integer ids, workflowId and taskId, for the transfer-option screen,
 * converting them to and from an Android Bundle or a SavedStateHandle under the same string keys.
 * Each from* factory reverses its matching to* method. Both factories throw
 * IllegalArgumentException when either key is absent, so any code that fills a bundle or handle by
 * hand must set both keys.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ManagementFeesChooseTransferOptionFragmentArgs(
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
    result.set("workflowId", this.workflowId)
    result.set("taskId", this.taskId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManagementFeesChooseTransferOptionFragmentArgs {
      bundle.classLoader = ManagementFeesChooseTransferOptionFragmentArgs::class.java.classLoader
      val __workflowId : Int
      // The containsKey check is needed because getInt returns 0 for a missing key, which would
      // look the same as a real id of 0.
      if (bundle.containsKey("workflowId")) {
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
      return ManagementFeesChooseTransferOptionFragmentArgs(__workflowId, __taskId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ManagementFeesChooseTransferOptionFragmentArgs {
      // Declared nullable because SavedStateHandle holds boxed values.
      val __workflowId : Int?
      if (savedStateHandle.contains("workflowId")) {
        __workflowId = savedStateHandle["workflowId"]
        // A key can be present yet hold null. That case is rejected with its own message, apart
        // from the missing-key case.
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
      // Both locals are smart-cast to Int here, because every null or missing path above has
      // already thrown.
      return ManagementFeesChooseTransferOptionFragmentArgs(__workflowId, __taskId)
    }
  }
}
