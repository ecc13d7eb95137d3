/*
 * Moshi adapter for PersistUploadedAttachmentResponse, whose three fields are all required
 * strings. Writing emits document, token and url in that order. Reading matches names against
 * options by index, skips unknown names with their values, and throws once the object closes if
 * any field is missing.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PersistUploadedAttachmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersistUploadedAttachmentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "document",
        "token",
        "url",
    )
    /**
     * One adapter serves all three fields; the field name only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "document"
    )

    override fun toJson(writer: JsonWriter, value_: PersistUploadedAttachmentResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document")
        stringAdapter.toJson(writer, value_.document)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PersistUploadedAttachmentResponse {
        var document: String? = null
        var token: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, since nothing records which fields
            // were seen.
            when (reader.selectName(options)) {
                0 -> {
                    // document
                    document = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document",
                        "document", reader)
                }
                1 -> {
                    // token
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                }
                2 -> {
                    // url
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so the constructor is always called directly, with no
        // reflection.
        return PersistUploadedAttachmentResponse(
            document = document ?: throw Util.missingProperty("document", "document", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Capacity 55 is the output length: 21 for the prefix, 33 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PersistUploadedAttachmentResponse")
                .append(')')
    }
}
