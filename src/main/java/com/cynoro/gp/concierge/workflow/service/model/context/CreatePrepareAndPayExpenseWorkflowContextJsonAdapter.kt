/*
 * Converts CreatePrepareAndPayExpenseWorkflowContext to and from JSON with Moshi, handing the
 * allocations list to a list adapter obtained from the Moshi instance and the string fields to
 * plain and nullable string adapters. fromJson accepts keys in any order and records in a bitmask
 * which defaultable keys appeared. It then calls either the primary constructor or a reflective
 * defaults constructor that is looked up once and cached in constructorRef. toJson writes all
 * seven keys in a fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePrepareAndPayExpenseWorkflowContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePrepareAndPayExpenseWorkflowContext>() {
  /**
   * The key order here fixes the indexes selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allocations", "client_notes",
      "primary_document_id", "supporting_document_ids", "wire_approver_id", "vendor_id",
      "vendor_request_id")

  private val listOfRemoteAllocationAdapter:
      JsonAdapter<List<CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation::class.java), emptySet(),
      "allocations")

  /**
   * Shared by client_notes, wire_approver_id, vendor_id and vendor_request_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientNotes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "primaryDocumentId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportingDocumentIds")

  /**
   * Defaults constructor, resolved by reflection the first time it is needed; volatile so a
   * reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePrepareAndPayExpenseWorkflowContext>? = null

  override fun fromJson(reader: JsonReader): CreatePrepareAndPayExpenseWorkflowContext {
    var allocations: List<CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation>? = null
    var clientNotes: String? = null
    var primaryDocumentId: String? = null
    var supportingDocumentIds: List<String>? = null
    var wireApproverId: String? = null
    var vendorId: String? = null
    var vendorRequestId: String? = null
    // All bits start set, and a bit is cleared when the matching constructor parameter was read,
    // so the bits still set tell the defaults constructor which parameters to default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allocations = listOfRemoteAllocationAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key is reported after the loop
          // as a missing property.
          if (allocations == null) {
            throw Util.unexpectedNull("allocations", "allocations", reader)
          }
        }
        1 -> clientNotes = nullableStringAdapter.fromJson(reader)
        2 -> {
          primaryDocumentId = stringAdapter.fromJson(reader)
          if (primaryDocumentId == null) {
            throw Util.unexpectedNull("primaryDocumentId", "primary_document_id",
                reader)
          }
        }
        3 -> {
          supportingDocumentIds = listOfStringAdapter.fromJson(reader)
          if (supportingDocumentIds == null) {
            throw Util.unexpectedNull("supportingDocumentIds", "supporting_document_ids",
                reader)
          }
          // Clears bit 3, matching parameter index 3 (supportingDocumentIds), because the key was
          // present.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          wireApproverId = nullableStringAdapter.fromJson(reader)
          // Clears bit 4 for wireApproverId; unlike supporting_document_ids, an explicit null is
          // accepted and still counts as supplied.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> vendorId = nullableStringAdapter.fromJson(reader)
        6 -> vendorRequestId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaultable keys present: -1 with bits 3 and 4 cleared equals 0xffffffe7, so the
    // primary constructor is called directly and no reflection is used.
    if (mask == 0xffffffe7.toInt()) {
      if (allocations == null) {
        throw Util.missingProperty("allocations", "allocations", reader)
      } else if (primaryDocumentId == null) {
        throw Util.missingProperty("primaryDocumentId", "primary_document_id", reader)
      }
      // supportingDocumentIds is non-null here because its bit is cleared only after a non-null
      // read.
      return CreatePrepareAndPayExpenseWorkflowContext(
          allocations,
          clientNotes,
          primaryDocumentId,
          supportingDocumentIds as List<String>,
          wireApproverId,
          vendorId,
          vendorRequestId
      )
    } else {
      // At least one default is needed. For example, giving only supporting_document_ids leaves
      // mask 0xfffffff7, and the set bit 4 makes wireApproverId take its default null.
      val localConstructor: Constructor<CreatePrepareAndPayExpenseWorkflowContext>? = this.constructorRef
      val constructor: Constructor<CreatePrepareAndPayExpenseWorkflowContext> = localConstructor ?:
          CreatePrepareAndPayExpenseWorkflowContext::class.java.getDeclaredConstructor(MutableList::class.java,
          String::class.java, String::class.java, MutableList::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      val args: Array<Any?> = arrayOfNulls(9)
      if (allocations == null) {
        throw Util.missingProperty("allocations", "allocations", reader)
      } else {
        args[0] = allocations
        args[1] = clientNotes
        if (primaryDocumentId == null) {
          throw Util.missingProperty("primaryDocumentId", "primary_document_id", reader)
        } else {
          args[2] = primaryDocumentId
          // This may be null when the key was absent; the set bit 3 makes the constructor
          // substitute listOf() instead.
          args[3] = supportingDocumentIds
          args[4] = wireApproverId
          args[5] = vendorId
          args[6] = vendorRequestId
          args[7] = mask
          // The marker parameter only distinguishes the defaults constructor's signature and is
          // passed as null.
          args[8] = null
          val result: CreatePrepareAndPayExpenseWorkflowContext = constructor.newInstance(*args)
          return result
        }
      }
    }
  }

  /**
   * Writes every key in declaration order; null values go through nullableStringAdapter, so
   * whether a null key appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CreatePrepareAndPayExpenseWorkflowContext?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("allocations")
      listOfRemoteAllocationAdapter.toJson(writer, value.allocations)
      writer.name("client_notes")
      nullableStringAdapter.toJson(writer, value.clientNotes)
      writer.name("primary_document_id")
      stringAdapter.toJson(writer, value.primaryDocumentId)
      writer.name("supporting_document_ids")
      listOfStringAdapter.toJson(writer, value.supportingDocumentIds)
      writer.name("wire_approver_id")
      nullableStringAdapter.toJson(writer, value.wireApproverId)
      writer.name("vendor_id")
      nullableStringAdapter.toJson(writer, value.vendorId)
      writer.name("vendor_request_id")
      nullableStringAdapter.toJson(writer, value.vendorRequestId)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // Capacity 63 is the exact length of the appended text.
    val builder: StringBuilder = StringBuilder(63)
    builder.append("GeneratedJsonAdapter(CreatePrepareAndPayExpenseWorkflowContext)")
    return builder.toString()
  }
}
