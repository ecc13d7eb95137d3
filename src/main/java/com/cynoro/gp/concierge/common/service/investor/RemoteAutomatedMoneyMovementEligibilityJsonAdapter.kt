package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2

import com.squareup.moshi.internal.Util as f_2

class RemoteAutomatedMoneyMovementEligibilityJsonAdapter(
   moshi: o0
) : t_2<RemoteAutomatedMoneyMovementEligibility>() {
    private val options: x_2 = x_2.of("isEligible")
    private val booleanAdapter: t_2<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isEligible")
    /**
     * Capacity 61 is the exact result length: 21 for "GeneratedJsonAdapter(", 39 for the class
     * name, 1 for ")".
     */
    override fun toString(): String =
        buildString(61) { append( "GeneratedJsonAdapter(",
            "RemoteAutomatedMoneyMovementEligibility", ")" )
        }
    override fun fromJson(reader: z_2): RemoteAutomatedMoneyMovementEligibility {
        reader.beginObject()
        // Starts null so that a missing key can be told apart from false after the loop.
        var isEligible: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null value fails here rather than counting as absent.
                0 -> isEligible = booleanAdapter.fromJson(reader)
                    ?: throw f_2.unexpectedNull("isEligible", "isEligible",
                        reader)
            }
        }
        reader.endObject()
        if (isEligible == null) {
            throw f_2.missingProperty("isEligible", "isEligible", reader)
        }
        return RemoteAutomatedMoneyMovementEligibility(isEligible)
    }

    override fun toJson(writer: f0_2, value: RemoteAutomatedMoneyMovementEligibility?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEligible")
        booleanAdapter.toJson(writer, value.isEligible)
        writer.endObject()
    }
}
