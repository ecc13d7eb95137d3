/*
 * Reads and writes a RemoteAttachment as a JSON object with three required string keys, id, title
 * and url, all handled by one shared String adapter. fromJson fills local variables while walking
 * the object and builds the attachment after endObject. toJson writes the keys in the same order.
 */
package com.cynoro.gp.concierge.workflow.service.model.message.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAttachment>() {

    /**
     * selectName returns 0, 1 or 2 according to this order, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "url",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RemoteAttachment {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values; a repeated key keeps the last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any of the three keys throws unexpectedNull at once, while an
                // absent key throws missingProperty when the object is built.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        return RemoteAttachment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, attachment: RemoteAttachment?) {
        // A null attachment is rejected rather than written as JSON null.
        if (attachment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, attachment.id)
        writer.name("title")
        stringAdapter.toJson(writer, attachment.title)
        writer.name("url")
        stringAdapter.toJson(writer, attachment.url)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact label length: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(").append("RemoteAttachment").append(')')
    }
}
