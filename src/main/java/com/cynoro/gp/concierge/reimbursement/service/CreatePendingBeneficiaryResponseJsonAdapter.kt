/*
 * Reads and writes CreatePendingBeneficiaryResponse as a JSON object with a single required id
 * string. Unknown keys are skipped while reading. The id must be both present and non-null, or
 * reading fails.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class CreatePendingBeneficiaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePendingBeneficiaryResponse>() {
    /**
     * Only id is recognised; selectName returns -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): CreatePendingBeneficiaryResponse {
        var id: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id value throws unexpectedNull, which differs from the missingProperty
                // error raised after the loop when the key never appears.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id appears twice, the later value wins, because each match overwrites the local.
        return CreatePendingBeneficiaryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePendingBeneficiaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreatePendingBeneficiaryResponse").append(')')
    }
}
