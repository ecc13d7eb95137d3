/*
 * Converts RemoteMonetaryValue to and from a JSON object with two string fields, currency and
 * amount, in the form of a Moshi-generated adapter. One String adapter from the given Moshi
 * handles both fields. fromJson holds each field until the object ends, then builds the value and
 * throws if a field was null or absent.
 */
package com.cynoro.core.network.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class RemoteMonetaryValueJsonAdapter : JsonAdapter<RemoteMonetaryValue> {

    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteMonetaryValue)"

    }

    constructor(
        moshi: Moshi,
    ) {
        // Index order matters: selectName returns 0 for currency and 1 for amount, matching the
        // when branches below.
        this.options = JsonReader.Options.of("currency", "amount")
        this.stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteMonetaryValue {
        var currency: String? = null
        var amount: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(this.options)) {
                // A JSON null throws here at once, and a repeated key overwrites the earlier
                // value.
                0 -> currency = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("currency", "currency", reader)
                1 -> amount = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, nested objects and arrays included, so extra fields
                    // are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field is still null here and throws missingProperty; for example,
        // {"currency":"EUR"} fails on amount.
        return RemoteMonetaryValue(
            currency
                ?: throw missingProperty("currency", "currency", reader),
            amount ?: throw missingProperty("amount", "amount", reader))

    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: RemoteMonetaryValue?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        writer.beginObject()
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        this.stringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

}
