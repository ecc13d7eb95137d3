package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

public class RemoteBeneficiaryJsonAdapter(moshi: o0) : t_2<RemoteBeneficiary>() {
    private val options: x_2 = x_2.of("id", "name")

    /**
     * One adapter serves both id and name, since both are non-null Strings.
     */
    private val stringAdapter: t_2<kotlin.String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: z_2): RemoteBeneficiary {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("id", "id",
                        reader)
                // As with id, an explicit null name fails at once.
                1 -> name = stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or name fails only after the whole object has been read.
        return RemoteBeneficiary(
            id = id ?: throw f_2.missingProperty("id", "id", reader),
            name = name ?: throw f_2.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: f0_2, value_: RemoteBeneficiary?) {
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

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteBeneficiary").append(')')
    }
}
