/*
 * Converts RemoteBeneficiary to and from a JSON object with required id and name strings. One
 * non-null string adapter, fetched from Moshi at construction, serves both fields. Reading
 * collects each field into a nullable local and builds the object only after the closing brace is
 * consumed.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class RemoteBeneficiaryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBeneficiary>() {
    /**
     * Index 0 maps to id and 1 to name in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): RemoteBeneficiary {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // An explicit null for either field fails at once; extra keys are skipped.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked only after endObject, so {"id":"7"} reads the whole object and
        // then throws missingProperty for name.
        return RemoteBeneficiary(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteBeneficiary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteBeneficiary").append(')')
    }
}
