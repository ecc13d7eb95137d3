/*
 * Converts RemoteModifyDueDateRequest to and from JSON with Moshi's streaming reader and writer,
 * using a string adapter from the supplied Moshi for the one due_date field. Reading requires
 * due_date to be present and non-null, and writing rejects a null request.
 */
package com.cynoro.gp.concierge.capital_call_approval.service

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RemoteModifyDueDateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteModifyDueDateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("due_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "dueDate"
    )

    override fun fromJson(reader: JsonReader): RemoteModifyDueDateRequest {
        var dueDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for due_date and -1 for any other key, whose name and value are
            // both skipped so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> dueDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dueDate", "due_date", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is read, so an absent due_date fails here
        // with missingProperty rather than inside the loop.
        return RemoteModifyDueDateRequest(
            dueDate = dueDate ?: throw Util.missingProperty("dueDate", "due_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteModifyDueDateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("due_date")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }

    /**
     * 48 is the exact output length: 21 characters for the prefix, 26 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("RemoteModifyDueDateRequest")
        append(')')
    }
}
