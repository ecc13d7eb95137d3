/*
 * Reads and writes RemoteExpenseType by hand against JSON objects keyed id, name and account_type.
 * fromJson walks the object once, matching each key by its index in options and holding values in
 * nullable locals. It builds the value only after endObject, so a missing key fails with that key
 * named. toJson writes the same three keys in a fixed order.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.expense_type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteExpenseTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteExpenseType>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is name and 2 is
     * account_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "account_type")

    /**
     * Shared by id and name; the last argument only names the field in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "accountType")

    override fun fromJson(reader: JsonReader): RemoteExpenseType {
        var id: String? = null
        var name: String? = null
        var accountType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, unlike an absent key, which fails only
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> accountType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountType", "account_type", reader)
                -1 -> {
                    // Unknown keys are consumed with their values, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","name":"b"} gets through the loop but throws missingProperty for
        // account_type here.
        return RemoteExpenseType(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            accountType = accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteExpenseType?) {
        if (value_ == null) {
            // Writing null is refused; a nullSafe wrapper writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("account_type")
        intAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteExpenseType)"
}
