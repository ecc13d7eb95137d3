/*
 * Reads and writes RemoteRemainingTask as a JSON object with the keys name, display_name, eta and
 * assignee_type. fromJson loops over the object's keys and stores each recognized value in a local
 * nullable variable, then builds the task once the object is closed. toJson writes all four keys
 * in a fixed order and emits null for absent optional values.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteRemainingTaskJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteRemainingTask>() {
    /**
     * The key order here sets the indices matched in fromJson: 0 is name, 1 is display_name, 2 is
     * eta and 3 is assignee_type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "display_name", "eta", "assignee_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "template")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eta")

    override fun toJson(writer: JsonWriter, value_: RemoteRemainingTask?) {
        // A null top-level value is rejected, so a caller that needs null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.template)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("eta")
        nullableStringAdapter.toJson(writer, value_.eta)
        writer.name("assignee_type")
        nullableStringAdapter.toJson(writer, value_.assigneeType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteRemainingTask {
        var template: String? = null
        var displayName: String? = null
        var eta: String? = null
        var assigneeType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for any key outside options, and that key and its
                    // value are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for name or display_name fails at once, while a null eta
                // or assignee_type is simply kept.
                0 -> template = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("template", "name", reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "display_name", reader)
                2 -> eta = nullableStringAdapter.fromJson(reader)
                3 -> assigneeType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // If name or display_name never appeared, missingProperty is thrown here; a repeated key
        // keeps the last value read.
        return RemoteRemainingTask(
            template = template ?: throw Util.missingProperty(
                "template",
                "name",
                reader
            ),
            displayName = displayName ?: throw Util.missingProperty(
                "displayName",
                "display_name",
                reader
            ),
            eta = eta,
            assigneeType = assigneeType
        )
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RemoteRemainingTask").append(')')
    }
}
