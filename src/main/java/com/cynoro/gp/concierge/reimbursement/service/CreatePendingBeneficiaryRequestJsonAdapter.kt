package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.Types as c_2
import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

public class CreatePendingBeneficiaryRequestJsonAdapter(moshi: o0) : t_2<CreatePendingBeneficiaryRequest>() {
    /**
     * Each key's position here is the branch number matched in fromJson, so the order must stay in
     * step.
     */
    private val options: x_2 = x_2.of("name", "wire_instructions",
            "wire_document_ids")

    private val stringAdapter: t_2<kotlin.String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableStringAdapter: t_2<kotlin.String?> = moshi.adapter(String::class.java,
            emptySet(), "wireInstructions")

    private val nullableListOfStringAdapter: t_2<List<kotlin.String>?> =
            moshi.adapter(c_2.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "documentIds")

    override fun fromJson(reader: z_2): CreatePendingBeneficiaryRequest {
        var name: kotlin.String? = null
        var wireInstructions: kotlin.String? = null
        var documentIds: List<kotlin.String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name fails at once, apart from the case where name is
                // absent.
                0 -> name = stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("name", "name",
                        reader)
                1 -> wireInstructions = nullableStringAdapter.fromJson(reader)
                2 -> documentIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name fails only after the whole object is read; absent wire fields stay null.
        return CreatePendingBeneficiaryRequest(
            name = name ?: throw f_2.missingProperty("name", "name", reader),
            wireInstructions = wireInstructions,
            documentIds = documentIds
        )
    }

    override fun toJson(writer: f0_2, value_: CreatePendingBeneficiaryRequest?) {
        // A null request is rejected; writing null needs the wrapping the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("wire_instructions")
        nullableStringAdapter.toJson(writer, value_.wireInstructions)
        writer.name("wire_document_ids")
        nullableListOfStringAdapter.toJson(writer, value_.documentIds)
        writer.endObject()
    }

    /**
     * 53 is the exact length: 21 for the prefix, 31 for the class name, 1 for the bracket.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreatePendingBeneficiaryRequest").append(')')
    }
}
