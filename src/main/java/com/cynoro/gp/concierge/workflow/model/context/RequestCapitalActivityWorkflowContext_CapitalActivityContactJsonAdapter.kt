package com.cynoro.gp.concierge.workflow.model.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Stores a capital-activity contact of a workflow's context in the database, as the other context
 * adapters of this package do (Moshi finds it through the class's @JsonClass).
 */
class RequestCapitalActivityWorkflowContext_CapitalActivityContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCapitalActivityWorkflowContext.CapitalActivityContact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "isStaff")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isStaff")

  override fun fromJson(reader: JsonReader): RequestCapitalActivityWorkflowContext.CapitalActivityContact {
    var id: Int? = null
    var fullName: String? = null
    var isStaff: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> isStaff = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStaff", "isStaff", reader)
      }
    }
    reader.endObject()
    return RequestCapitalActivityWorkflowContext.CapitalActivityContact(
        id = id,
        fullName = fullName,
        isStaff = isStaff ?: throw Util.missingProperty("isStaff", "isStaff", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestCapitalActivityWorkflowContext.CapitalActivityContact?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("isStaff")
    booleanAdapter.toJson(writer, value_.isStaff)
    writer.endObject()
  }
}
