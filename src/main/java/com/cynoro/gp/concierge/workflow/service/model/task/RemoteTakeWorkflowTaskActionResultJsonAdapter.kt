/*
 * Converts RemoteTakeWorkflowTaskActionResult to and from a JSON object with the keys success and
 * error. fromJson loops over the keys and stores each recognized value, then builds the result
 * after the object closes. toJson always writes both keys and writes error as null when it is
 * absent.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteTakeWorkflowTaskActionResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteTakeWorkflowTaskActionResult>() {
    /**
     * In fromJson's when branches, index 0 is success and index 1 is error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    override fun toJson(writer: JsonWriter, value_: RemoteTakeWorkflowTaskActionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteTakeWorkflowTaskActionResult {
        var success: Boolean? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // success must be a non-null boolean: a JSON null throws unexpectedNull here, and
                // an absent key throws missingProperty below.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // A missing or null error stays null.
                1 -> error = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RemoteTakeWorkflowTaskActionResult(
            success = success ?: throw Util.missingProperty(
                "success",
                "success",
                reader
            ),
            error = error
        )
    }

    /**
     * Returns a fixed label that names the adapted type.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RemoteTakeWorkflowTaskActionResult").append(')')
    }
}
