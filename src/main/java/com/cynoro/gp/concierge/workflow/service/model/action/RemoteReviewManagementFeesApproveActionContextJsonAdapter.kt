/*
 * Hand-written Moshi adapter for the approval context. fromJson walks the object's keys, matches
 * each against a fixed name table, fills local variables and then builds the data class. toJson
 * writes the two keys in the same order. Both directions share the two String adapters fetched
 * once from the Moshi instance when the adapter is built.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteReviewManagementFeesApproveActionContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteReviewManagementFeesApproveActionContext>() {
    /**
     * These indexes are the branch numbers in fromJson's when, so reordering the names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transfer_type",
      "transfer_amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "transferType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "transferAmount")

    override fun fromJson(reader: JsonReader): RemoteReviewManagementFeesApproveActionContext {
        var transferType: String? = null
        var transferAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped so unknown fields are ignored; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                // A present but null transfer_type fails here with unexpectedNull, distinct from
                // the missingProperty error raised after the loop when the key never appears.
                0 -> transferType = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("transferType", "transfer_type", reader)
                // An absent key and an explicit null both leave the amount null.
                1 -> transferAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteReviewManagementFeesApproveActionContext(
            transferType = transferType ?: throw
                Util.missingProperty("transferType", "transfer_type", reader),
            transferAmount = transferAmount)
    }

    override fun toJson(writer: JsonWriter,
            `value`: RemoteReviewManagementFeesApproveActionContext?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transfer_type")
        stringAdapter.toJson(writer, value.transferType)
        // Under Moshi's default of not serializing nulls, a null amount drops both this name and
        // its value from the output.
        writer.name("transfer_amount")
        nullableStringAdapter.toJson(writer, value.transferAmount)
        writer.endObject()
    }

    /**
     * 68 is the exact result length: 21 characters of prefix, 46 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("RemoteReviewManagementFeesApproveActionContext").append(')')
        }
}
