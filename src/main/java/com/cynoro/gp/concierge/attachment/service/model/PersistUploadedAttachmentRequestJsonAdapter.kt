/*
 * Moshi adapter that writes PersistUploadedAttachmentRequest as a JSON object with key, title and
 * fund_id, and reads it back. Reading collects fields into locals, skips unknown names, then
 * builds the object directly or, when fund_id was absent, through a reflectively found defaults
 * constructor cached in constructorRef.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PersistUploadedAttachmentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersistUploadedAttachmentRequest>() {

    /**
     * The indices 0, 1 and 2 that selectName returns follow this order, and the when branches
     * below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "title",
        "fund_id",
    )
    /**
     * Shared by key and title; the field name only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "key"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "fundId"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PersistUploadedAttachmentRequest>? = null

    override fun toJson(writer: JsonWriter, value_: PersistUploadedAttachmentRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fund_id")
        // When fundId is null, Moshi drops the fund_id pair unless the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.fundId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PersistUploadedAttachmentRequest {
        var key: String? = null
        var title: String? = null
        var fundId: String? = null
        // Bit 2 is cleared once fund_id has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // key
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                }
                1 -> {
                    // title
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                // An explicit JSON null is accepted here and still counts as read.
                2 -> {
                    // fund_id
                    fundId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: without fund_id, mask0 stays -1, which is unequal to ~4 (-5), so the defaults
        // constructor runs with mask -1 and fundId becomes null; with fund_id, mask0 is -5 and
        // this branch is taken.
        if (mask0 == (1 shl 2).inv()) {
            // Every defaulted parameter was read, so the constructor is invoked directly
            return PersistUploadedAttachmentRequest(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                fundId = fundId
            )
        }
        // Missing parameters take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<PersistUploadedAttachmentRequest> = this.constructorRef
            ?: PersistUploadedAttachmentRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; key and title are still checked for
        // absence first.
        return localConstructor.newInstance(
            key ?: throw Util.missingProperty("key", "key", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            fundId,
            mask0,
            null
        )
    }

    /**
     * Capacity 54 equals the output length: 21 for the prefix, 32 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PersistUploadedAttachmentRequest").append(')')
    }
}
