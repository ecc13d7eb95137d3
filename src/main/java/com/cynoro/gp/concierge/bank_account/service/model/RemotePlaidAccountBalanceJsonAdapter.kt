/*
 * Reads and writes RemotePlaidAccountBalance as JSON by matching keys against a fixed option table
 * and passing each value to a Moshi adapter for its type. fromJson streams the object into local
 * variables and then builds the data class. It throws when a required field is null or missing.
 * toJson writes all seven keys in the same order as the table. The reader must be positioned at
 * the start of an object, and toJson rejects a null value.
 */
package com.cynoro.gp.concierge.bank_account.service.model

import java.math.BigDecimal
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RemotePlaidAccountBalanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePlaidAccountBalance>() {

    /**
     * The position of each key here is the index that selectName returns in fromJson, so
     * reordering this list would send values to the wrong when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_reference_id",
        "account_source",
        "as_of_date",
        "available",
        "balance_source",
        "error_code",
        "error_message"
    )

    /**
     * Both string adapters resolve the same String adapter, and the last argument names the
     * property for Moshi's diagnostics; required and optional fields differ only in the null
     * checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "asOfDate"
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "available"
    )

    override fun fromJson(reader: JsonReader): RemotePlaidAccountBalance? {
        reader.beginObject()
        var id: String? = null
        var accountSource: String? = null
        var asOfDate: String? = null
        var available: BigDecimal? = null
        var balanceSource: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, because the
        // same branch assigns it again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails immediately. For example,
                // {"account_reference_id": null} throws here before the rest of the object is
                // read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "account_reference_id",
                    reader
                )
                1 -> accountSource = stringAdapter.fromJson(
                    reader
                ) ?: throw unexpectedNull(
                    "accountSource", "account_source", reader
                )
                // Optional fields accept JSON null and stay null when their key is absent.
                2 -> asOfDate = nullableStringAdapter.fromJson(reader)
                3 -> available = nullableBigDecimalAdapter.fromJson(reader)
                4 -> balanceSource = stringAdapter.fromJson(
                    reader
                ) ?: throw unexpectedNull(
                    "balanceSource", "balance_source", reader
                )
                5 -> errorCode = nullableStringAdapter.fromJson(reader)
                6 -> errorMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unlisted name, so both the name
                    // and its value must be skipped to move to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only detected here, after the whole object has been consumed.
        // An object lacking balance_source throws missingProperty at this point.
        return RemotePlaidAccountBalance(
            id = id ?: throw missingProperty("id", "account_reference_id", reader),
            accountSource = accountSource ?: throw missingProperty(
                "accountSource",
                "account_source", reader
            ),
            asOfDate = asOfDate,
            available = available,
            balanceSource = balanceSource
                ?: throw missingProperty("balanceSource", "balance_source", reader),
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemotePlaidAccountBalance?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written, including optional ones holding null; the writer's
        // null-serialization setting decides whether those null entries appear.
        writer.beginObject()
        writer.name("account_reference_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("account_source")
        stringAdapter.toJson(writer, value_.accountSource)
        writer.name("as_of_date")
        nullableStringAdapter.toJson(writer, value_.asOfDate)
        writer.name("available")
        nullableBigDecimalAdapter.toJson(writer, value_.available)
        writer.name("balance_source")
        stringAdapter.toJson(writer, value_.balanceSource)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the length of the label that is appended.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(RemotePlaidAccountBalance)")
    }
}
