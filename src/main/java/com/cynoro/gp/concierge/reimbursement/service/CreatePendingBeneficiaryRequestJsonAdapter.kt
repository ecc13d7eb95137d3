/*
 * Converts CreatePendingBeneficiaryRequest to and from JSON with Moshi, mapping wireInstructions
 * and documentIds to the keys wire_instructions and wire_document_ids. Reading walks the object
 * once. It matches each key against a fixed option table and hands the value to one of three child
 * adapters, which are obtained from the Moshi instance at construction. Writing emits all three
 * keys in a fixed order.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class CreatePendingBeneficiaryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePendingBeneficiaryRequest>() {
    /**
     * Option order sets the indices selectName returns below: 0 for name, 1 for wire_instructions
     * and 2 for wire_document_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "wire_instructions",
            "wire_document_ids")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java,
            emptySet(), "wireInstructions")

    private val nullableListOfStringAdapter: JsonAdapter<List<kotlin.String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "documentIds")

    override fun fromJson(reader: JsonReader): CreatePendingBeneficiaryRequest {
        var name: kotlin.String? = null
        var wireInstructions: kotlin.String? = null
        var documentIds: List<kotlin.String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for name fails immediately instead of being stored.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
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
        // A missing name key throws here, while absent optional keys stay null; for {"name":"A"}
        // the result has wireInstructions and documentIds both null.
        return CreatePendingBeneficiaryRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            wireInstructions = wireInstructions,
            documentIds = documentIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePendingBeneficiaryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Keys are written even when the optional values are null; the writer decides whether such
        // a null is emitted or dropped.
        writer.name("wire_instructions")
        nullableStringAdapter.toJson(writer, value_.wireInstructions)
        writer.name("wire_document_ids")
        nullableListOfStringAdapter.toJson(writer, value_.documentIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreatePendingBeneficiaryRequest").append(')')
    }
}
