/*
 * Carries the two integer arguments of the capital call review screen between a data class and the
 * two Android containers that can hold them. toBundle and toSavedStateHandle write both values
 * under the keys "workflowId" and "taskId", and fromBundle and fromSavedStateHandle read them back
 * under those same keys, so the strings must match on both sides. Both readers throw
 * IllegalArgumentException when either key is absent, because neither argument has a default.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.lifecycle.SavedStateHandle

data class ReviewCapitalCallFragmentArgs(
    @get:JvmName("getWorkflowId") val workflowId:Int,
    @get:JvmName("getTaskId") val taskId:Int
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("workflowId", this.workflowId)
        __result.putInt("taskId", this.taskId)
        return __result
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["workflowId"] = this.workflowId
        __result["taskId"] = this.taskId
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewCapitalCallFragmentArgs {
            bundle.setClassLoader(ReviewCapitalCallFragmentArgs::class.java.classLoader)
            val __workflowId : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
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
            return ReviewCapitalCallFragmentArgs(__workflowId, __taskId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReviewCapitalCallFragmentArgs {
            val __workflowId : Int?
            if (savedStateHandle.contains("workflowId")) {
                __workflowId = savedStateHandle["workflowId"]
                // A SavedStateHandle can hold an explicit null under a present key, so a present
                // key alone does not guarantee a value; the null is rejected before it reaches the
                // non-null Int parameter.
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
            // Both locals smart-cast to Int here, because every null or missing path above throws.
            return ReviewCapitalCallFragmentArgs(__workflowId, __taskId)
        }
    }
}
