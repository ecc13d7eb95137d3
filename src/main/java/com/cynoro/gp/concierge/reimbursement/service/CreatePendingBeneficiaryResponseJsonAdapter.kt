package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

public class CreatePendingBeneficiaryResponseJsonAdapter(moshi: o0) : t_2<CreatePendingBeneficiaryResponse>() {
    /**
     * Only "id" is matched; any other key takes the skip branch.
     */
    private val options: x_2 = x_2.of("id")

    private val stringAdapter: t_2<kotlin.String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: z_2): CreatePendingBeneficiaryResponse {
        var id: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id fails here rather than producing an empty response.
                0 -> id = stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id fails only after the whole object has been read.
        return CreatePendingBeneficiaryResponse(
            id = id ?: throw f_2.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: f0_2, value_: CreatePendingBeneficiaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 54 is the exact length: 21 for the prefix, 32 for the class name, 1 for the bracket.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreatePendingBeneficiaryResponse").append(')')
    }
}
