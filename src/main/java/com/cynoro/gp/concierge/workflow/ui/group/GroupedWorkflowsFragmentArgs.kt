/*
 * Holds the three required navigation arguments of the grouped-workflows screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "pendingActor", "status" and
 * "template". Writers and readers must agree on these keys, and GroupedWorkflowsViewModel rebuilds
 * its arguments through fromSavedStateHandle. For each non-String type, a runtime reflection check
 * picks Parcelable or Serializable storage. Any Java enum passes the Serializable check. A type
 * that is neither makes every method here throw UnsupportedOperationException. The readers throw
 * IllegalArgumentException when a key is absent or holds null, because no argument has a default.
 */
package com.cynoro.gp.concierge.workflow.ui.group

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import java.io.Serializable

/**
 * Value holder whose equality, hash and text cover all three arguments, so two instances with
 * equal arguments are interchangeable.
 */
data class GroupedWorkflowsFragmentArgs(
  val pendingActor: PendingActor,
  val status: WorkflowStatus,
  val template: String
) {
  /**
   * The suppression covers the casts to Parcelable and Serializable below, which the compiler
   * cannot prove will succeed but which run only after the matching isAssignableFrom check.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PendingActor::class.java)) {
      result.putParcelable("pendingActor", this.pendingActor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PendingActor::class.java)) {
      result.putSerializable("pendingActor", this.pendingActor as Serializable)
    } else {
      throw UnsupportedOperationException(PendingActor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
      result.putParcelable("status", this.status as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
      result.putSerializable("status", this.status as Serializable)
    } else {
      throw UnsupportedOperationException(WorkflowStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The template is a plain String and needs no type check.
    result.putString("template", this.template)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PendingActor::class.java)) {
      result.set("pendingActor", this.pendingActor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PendingActor::class.java)) {
      result.set("pendingActor", this.pendingActor as Serializable)
    } else {
      throw UnsupportedOperationException(PendingActor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
      result.set("status", this.status as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
      result.set("status", this.status as Serializable)
    } else {
      throw UnsupportedOperationException(WorkflowStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("template", this.template)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact runtime classes rejects any other type before the unchecked cast on the next
    // line.
    if (other == null || this::class.java != other::class.java) return false

    other as GroupedWorkflowsFragmentArgs

    if (pendingActor != other.pendingActor) return false
    if (status != other.status) return false
    if (template != other.template) return false

    return true
  }

  override fun hashCode(): Int {
    // Classic 31-multiplier fold: with field hashes a, b and c, the result is (31*a + b)*31 + c,
    // so field order changes the hash.
    var result = pendingActor.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + template.hashCode()
    return result
  }

  override fun toString(): String {
    return "GroupedWorkflowsFragmentArgs(pendingActor=$pendingActor, status=$status, template=$template)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupedWorkflowsFragmentArgs {
      // The class's own loader is set before reading so that custom Parcelable or Serializable
      // values can be unmarshalled from the bundle.
      bundle.classLoader = GroupedWorkflowsFragmentArgs::class.java.classLoader
      val __pendingActor : PendingActor?
      if (bundle.containsKey("pendingActor")) {
        if (Parcelable::class.java.isAssignableFrom(PendingActor::class.java) ||
            Serializable::class.java.isAssignableFrom(PendingActor::class.java)) {
          // The raw value is cast to the nullable type, so a value of some other type fails here
          // with ClassCastException rather than reaching the null check.
          __pendingActor = bundle.get("pendingActor") as PendingActor?
        } else {
          throw UnsupportedOperationException(PendingActor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected as firmly as a missing key.
        if (__pendingActor == null) {
          throw IllegalArgumentException("Argument \"pendingActor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pendingActor\" is missing and does not have an android:defaultValue")
      }
      val __status : WorkflowStatus?
      if (bundle.containsKey("status")) {
        if (Parcelable::class.java.isAssignableFrom(WorkflowStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
          __status = bundle.get("status") as WorkflowStatus?
        } else {
          throw UnsupportedOperationException(WorkflowStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __template : String?
      if (bundle.containsKey("template")) {
        // Bundle.getString yields null both for a stored null and for a non-String value, so
        // either case ends in the exception below.
        __template = bundle.getString("template")
        if (__template == null) {
          throw IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue")
      }
      return GroupedWorkflowsFragmentArgs(__pendingActor, __status, __template)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GroupedWorkflowsFragmentArgs {
      // Unlike fromBundle, no class loader is set here. Values come straight from the handle's
      // map, but the same presence and null rules apply to each key.
      val __pendingActor : PendingActor?
      if (savedStateHandle.contains("pendingActor")) {
        if (Parcelable::class.java.isAssignableFrom(PendingActor::class.java) ||
            Serializable::class.java.isAssignableFrom(PendingActor::class.java)) {
          // Read as Any? and then cast, so a value of the wrong type fails with
          // ClassCastException.
          __pendingActor = savedStateHandle.get<Any?>("pendingActor") as PendingActor?
        } else {
          throw UnsupportedOperationException(PendingActor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pendingActor == null) {
          throw IllegalArgumentException("Argument \"pendingActor\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pendingActor\" is missing and does not have an android:defaultValue")
      }
      val __status : WorkflowStatus?
      if (savedStateHandle.contains("status")) {
        if (Parcelable::class.java.isAssignableFrom(WorkflowStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(WorkflowStatus::class.java)) {
          __status = savedStateHandle.get<Any?>("status") as WorkflowStatus?
        } else {
          throw UnsupportedOperationException(WorkflowStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __template : String?
      if (savedStateHandle.contains("template")) {
        __template = savedStateHandle.get<String?>("template")
        if (__template == null) {
          throw IllegalArgumentException("Argument \"template\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"template\" is missing and does not have an android:defaultValue")
      }
      return GroupedWorkflowsFragmentArgs(__pendingActor, __status, __template)
    }
  }
}
