/*
 * Reads and writes RemoteRequestGenericWorkflowContext as a JSON object, handing each value to a
 * per-type adapter obtained from Moshi. fromJson accepts keys in any order, skips unknown ones,
 * and tracks in a bit mask whether the defaulted additional_info was seen. If it was, the plain
 * constructor is called; otherwise the synthetic defaults constructor is found by reflection once
 * and cached for later calls.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRequestGenericWorkflowContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteRequestGenericWorkflowContext>() {
  /**
   * The position of each key here is the index selectName returns, matching the branches 0, 1 and
   * 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fund_uuids", "request_type",
      "additional_info")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "fundIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "additionalInfo")

  /**
   * Filled lazily; threads racing on first use only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteRequestGenericWorkflowContext>? = null

  override fun toJson(writer: JsonWriter, value: RemoteRequestGenericWorkflowContext?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fund_uuids")
    nullableListOfStringAdapter.toJson(writer, value.fundIds)
    writer.name("request_type")
    stringAdapter.toJson(writer, value.requestType)
    writer.name("additional_info")
    nullableStringAdapter.toJson(writer, value.additionalInfo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RemoteRequestGenericWorkflowContext {
    var fundIds: List<String>? = null
    var requestType: String? = null
    var additionalInfo: String? = null
    // All bits set means every defaulted parameter is still missing; bit 2 stands for
    // additional_info, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fundIds = nullableListOfStringAdapter.fromJson(reader)
        // request_type may not be null: an explicit JSON null throws here, while an absent key is
        // caught after the loop.
        1 -> requestType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestType",
            "request_type", reader)
        2 -> {
          additionalInfo = nullableStringAdapter.fromJson(reader)
          // additional_info was present, so its default value is not needed
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 2 cleared means additional_info was present, so the plain constructor suffices; a
    // body without additional_info leaves mask0 at -1 and takes the reflective path.
    if (mask0 == (1 shl 2).inv()) {
      return RemoteRequestGenericWorkflowContext(
          fundIds = fundIds,
          requestType = requestType ?: throw Util.missingProperty("requestType", "request_type", reader),
          additionalInfo = additionalInfo
          )
    }
    // Missing parameters take their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<RemoteRequestGenericWorkflowContext> = this.constructorRef
        ?: RemoteRequestGenericWorkflowContext::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which parameters take their defaults, so a missing
    // additional_info becomes null; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        fundIds,
        requestType ?: throw Util.missingProperty("requestType", "request_type", reader),
        additionalInfo,
        mask0,
        null
        )
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RemoteRequestGenericWorkflowContext").append(')') }
}
