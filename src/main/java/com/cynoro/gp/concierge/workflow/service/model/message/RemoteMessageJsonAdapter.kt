/*
 * Converts a RemoteMessage to and from a JSON object, passing the author and attachments fields to
 * the adapters for RemoteMessageAuthor and List of RemoteAttachment. fromJson collects each key
 * into a local variable and uses a bitmask to record whether external_id appeared. After endObject
 * it picks how to build the message: the plain constructor when external_id was read, or else a
 * reflective constructor that takes the mask so that externalId falls back to its declared
 * default. That reflective constructor is looked up once and kept in constructorRef for later
 * calls. toJson writes all six keys in a fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.message

import com.cynoro.gp.concierge.workflow.service.model.message.attachment.RemoteAttachment
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteMessage>() {

    /**
     * The indices 0 to 5 that selectName returns follow this order and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "external_id",
        "author",
        "content_text",
        "message_timestamp",
        "attachments",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This adapter is shared by external_id and content_text, the only fields here that accept
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    private val remoteMessageAuthorAdapter: JsonAdapter<RemoteMessageAuthor> =
        moshi.adapter(RemoteMessageAuthor::class.java, emptySet(), "author")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageTimestamp")

    private val listOfRemoteAttachmentAdapter: JsonAdapter<List<RemoteAttachment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteAttachment::class.java,
            ),
            emptySet(),
            "attachments",
        )

    @Volatile
    private var constructorRef: Constructor<RemoteMessage>? = null

    override fun fromJson(reader: JsonReader): RemoteMessage {
        reader.beginObject()
        var id: Int? = null
        var externalId: String? = null
        var author: RemoteMessageAuthor? = null
        var contentText: String? = null
        var messageTimestamp: String? = null
        var attachments: List<RemoteAttachment>? = null
        // All bits start set. Bit 1 (value 2) matches parameter index 1, which is externalId, and
        // it is cleared whenever external_id is read, even if its value is null.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                2 ->
                    author = remoteMessageAuthorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "author",
                        "author",
                        reader,
                    )

                // content_text has no mask bit, so when the key is absent null is passed
                // explicitly instead of any default.
                3 -> contentText = nullableStringAdapter.fromJson(reader)
                4 ->
                    messageTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messageTimestamp",
                        "message_timestamp",
                        reader,
                    )

                5 ->
                    attachments = listOfRemoteAttachmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachments",
                        "attachments",
                        reader,
                    )
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -1 with only bit 1 cleared, meaning external_id was present, so every
        // argument is known and the direct constructor applies.
        if (mask1 == 0xFFFFFFFD.toInt()) {
            val result = RemoteMessage(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                author = author ?: throw Util.missingProperty(
                    "author",
                    "author",
                    reader,
                ),
                messageTimestamp = messageTimestamp ?: throw Util.missingProperty(
                    "messageTimestamp",
                    "message_timestamp",
                    reader,
                ),
                attachments = attachments ?: throw Util.missingProperty(
                    "attachments",
                    "attachments",
                    reader,
                ),
                externalId = externalId,
                contentText = contentText,
            )
            return result
        }

        // The parameter types must match RemoteMessage's primary constructor in order, followed by
        // the int mask and the marker type; if they don't match, getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructor = constructorRef
            ?: RemoteMessage::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                RemoteMessageAuthor::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }

        // Example: JSON without external_id leaves mask1 at -1, so bit 1 stays set and the
        // constructor uses the default for externalId, ignoring the null passed in slot 1. Missing
        // required fields still throw before the call.
        val result = constructor.newInstance(
            /* 0 */
            id ?: throw Util.missingProperty("id", "id", reader),
            /* 1 */
            externalId,
            /* 2 */
            author ?: throw Util.missingProperty("author", "author", reader),
            /* 3 */
            contentText,
            /* 4 */
            messageTimestamp ?: throw Util.missingProperty("messageTimestamp", "message_timestamp", reader),
            /* 5 */
            attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
            /* 6 */
            mask1,
            /* 7 */
            null,
        )
        return result
    }

    override fun toJson(writer: JsonWriter, message: RemoteMessage?) {
        // A null message is rejected rather than written; callers that need null output wrap this
        // adapter with nullSafe().
        if (message == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, message.id)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, message.externalId)
        writer.name("author")
        remoteMessageAuthorAdapter.toJson(writer, message.author)
        writer.name("content_text")
        nullableStringAdapter.toJson(writer, message.contentText)
        writer.name("message_timestamp")
        stringAdapter.toJson(writer, message.messageTimestamp)
        writer.name("attachments")
        listOfRemoteAttachmentAdapter.toJson(writer, message.attachments)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("RemoteMessage").append(')')
    }
}
