/*
 * Hand-written Moshi adapter for the approve-and-pay context. fromJson reads the object key by
 * key, matches names against a five-entry table, collects values in locals and builds the data
 * class once the object closes. toJson emits the same five keys in table order. Only transfer_type
 * is mandatory; the other four fields go through one shared nullable String adapter in both
 * directions.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteReviewManagementFeesApproveAndPayActionContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteReviewManagementFeesApproveAndPayActionContext>() {
    /**
     * Positions here must match the numbered branches in fromJson; adding a field means appending
     * a name and a branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transfer_type",
      "transfer_amount", "transfer_notes", "pay_from_bank_account_id", "pay_to_bank_account_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "transferType")

    /**
     * The same nullable adapter serves all four optional fields, not just the amount its label
     * names.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "transferAmount")

    override fun fromJson(reader: JsonReader):
            RemoteReviewManagementFeesApproveAndPayActionContext {
        var transferType: String? = null
        var transferAmount: String? = null
        var transferNotes: String? = null
        var payFromBankAccountId: String? = null
        var payToBankAccountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the table return -1 and are skipped along with their values; if a key
            // repeats, its last value wins.
            when (reader.selectName(options)) {
                // An explicit null for transfer_type throws unexpectedNull here, while an absent
                // key is caught only at construction below with missingProperty.
                0 -> transferType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("transferType", "transfer_type", reader)
                1 -> transferAmount = nullableStringAdapter.fromJson(reader)
                2 -> transferNotes = nullableStringAdapter.fromJson(reader)
                3 -> payFromBankAccountId = nullableStringAdapter.fromJson(reader)
                4 -> payToBankAccountId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields that never appeared remain null, exactly as if the JSON had held null
        // for them.
        return RemoteReviewManagementFeesApproveAndPayActionContext(
            transferType = transferType ?: throw
                Util.missingProperty("transferType", "transfer_type", reader),
            transferAmount = transferAmount,
            transferNotes = transferNotes,
            payFromBankAccountId = payFromBankAccountId,
            payToBankAccountId = payToBankAccountId)
    }

    override fun toJson(writer: JsonWriter, `value`: RemoteReviewManagementFeesApproveAndPayActionContext?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer_type")
        stringAdapter.toJson(writer, value.transferType)
        writer.name("transfer_amount")
        // With Moshi's default of not serializing nulls, each null optional field omits both its
        // name and value, so an object with only a transfer type writes a single key.
        nullableStringAdapter.toJson(writer, value.transferAmount)
        writer.name("transfer_notes")
        nullableStringAdapter.toJson(writer, value.transferNotes)
        writer.name("pay_from_bank_account_id")
        nullableStringAdapter.toJson(writer, value.payFromBankAccountId)
        writer.name("pay_to_bank_account_id")
        nullableStringAdapter.toJson(writer, value.payToBankAccountId)
        writer.endObject()
    }

    /**
     * 74 is the exact result length: 21 prefix characters, 52 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("RemoteReviewManagementFeesApproveAndPayActionContext").append(')')
        }
}
