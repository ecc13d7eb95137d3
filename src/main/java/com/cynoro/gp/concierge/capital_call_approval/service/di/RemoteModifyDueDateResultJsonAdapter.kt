/*
 * Converts RemoteModifyDueDateResult to and from JSON with Moshi's streaming API, using a
 * primitive boolean adapter for success and a nullable string adapter for error. Parsing requires
 * success, while error may be missing or null.
 */
package com.cynoro.gp.concierge.capital_call_approval.service.di

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RemoteModifyDueDateResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteModifyDueDateResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "error"
    )

    override fun fromJson(reader: JsonReader): RemoteModifyDueDateResult {
        var success: Boolean? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is success and 1 is error, following the order given to Options.of; -1 marks
            // an unknown key, which is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                // There is no elvis check here, so an explicit JSON null and an absent key both
                // leave error null.
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"success":true} yields success true and error null, while {"error":"x"}
        // throws missingProperty because success was never set.
        return RemoteModifyDueDateResult(
            success = success
                ?: throw Util.missingProperty("success", "success", reader),
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteModifyDueDateResult?) {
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

    /**
     * 47 matches the output length: 21 prefix characters, 25 for the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("RemoteModifyDueDateResult")
        append(')')
    }
}
