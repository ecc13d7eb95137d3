/*
 * Reads and writes a fee document as a JSON object with id, title and url, all three required
 * strings. Unknown keys are skipped, and a missing key or a JSON null for any of the three makes
 * the read fail.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteManagementFeesDetails_RemoteFeeDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteManagementFeesDetails.RemoteFeeDocument>() {
    /**
     * selectName returns indices 0, 1 and 2 for id, title and url, which the when below depends
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemoteFeeDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemoteFeeDocument {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName misses, it leaves the name unread, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here with unexpectedNull; an absent key is caught only when
                // the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }

        reader.endObject()

        return RemoteManagementFeesDetails.RemoteFeeDocument(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * The numeric argument equals the length of the label in characters, 67.
     */
    override fun toString() = ValueHelpers.buildStringChecked(67, "GeneratedJsonAdapter(RemoteManagementFeesDetails.RemoteFeeDocument)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
