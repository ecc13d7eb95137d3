/*
 * Reads and writes a RemoteMessageAuthor as a JSON object with keys user_id, name and is_staff,
 * using one delegate adapter per field type taken from the Moshi instance. fromJson collects each
 * field into a local nullable variable while walking the object and builds the author only after
 * the object is closed. toJson writes the three keys in a fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteMessageAuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteMessageAuthor>() {

    /**
     * The order of these keys fixes the indices that selectName returns (0 is user_id, 1 is name,
     * 2 is is_staff), so reordering them means changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "name",
        "is_staff",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isStaff")

    override fun fromJson(reader: JsonReader): RemoteMessageAuthor {
        reader.beginObject()
        var userId: Int? = null
        var name: String? = null
        var isStaff: Boolean? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // user_id may be JSON null or absent, and both leave userId null.
                0 -> userId = nullableIntAdapter.fromJson(reader)
                1 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )

                2 -> isStaff =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isStaff",
                        "is_staff",
                        reader,
                    )
            }
        }
        reader.endObject()
        // name and is_staff are required: an absent key throws missingProperty here, while an
        // explicit null has already thrown inside the loop.
        return RemoteMessageAuthor(
            userId = userId,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isStaff = isStaff ?: throw Util.missingProperty("isStaff", "is_staff", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteMessageAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_staff")
        booleanAdapter.toJson(writer, value_.isStaff)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact label length: 21 characters of prefix, 19 of type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("RemoteMessageAuthor").append(')')
    }
}
