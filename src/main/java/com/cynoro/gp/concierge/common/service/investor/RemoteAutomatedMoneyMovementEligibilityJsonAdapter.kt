/*
 * Converts the eligibility JSON object to and from RemoteAutomatedMoneyMovementEligibility,
 * reading and writing the one isEligible key under the same name. Reading first collects the value
 * into a nullable local. The data class is built only after the whole object has been consumed and
 * the value checked.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class RemoteAutomatedMoneyMovementEligibilityJsonAdapter(
   moshi: Moshi
) : JsonAdapter<RemoteAutomatedMoneyMovementEligibility>() {
    /**
     * Index 0 of this options list is the isEligible branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEligible")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isEligible")
    override fun toString(): String =
        buildString(61) { append( "GeneratedJsonAdapter(",
            "RemoteAutomatedMoneyMovementEligibility", ")" )
        }
    override fun fromJson(reader: JsonReader): RemoteAutomatedMoneyMovementEligibility {
        reader.beginObject()
        var isEligible: Boolean? = null
        // Unknown keys are skipped along with their values, and if isEligible appears twice the
        // last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> isEligible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEligible", "isEligible",
                        reader)
            }
        }
        reader.endObject()
        // A key that never appeared fails here, while an explicit JSON null already failed inside
        // the loop.
        if (isEligible == null) {
            throw Util.missingProperty("isEligible", "isEligible", reader)
        }
        return RemoteAutomatedMoneyMovementEligibility(isEligible)
    }

    override fun toJson(writer: JsonWriter, value: RemoteAutomatedMoneyMovementEligibility?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEligible")
        booleanAdapter.toJson(writer, value.isEligible)
        writer.endObject()
    }
}
