/*
 * Reads and writes RemoteManagementFeesDetails as a snake_case JSON object. Reading stores each
 * matched key in a local nullable variable, skips unknown keys and builds the object after the
 * closing brace, so key order does not matter. The keys id, reviewed_off_app, fee_period_name,
 * transfer_experience and documents are required; every other key ends as null when it is absent
 * or null. Nested objects and the document list go to adapters that the Moshi instance supplies at
 * construction.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteManagementFeesDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteManagementFeesDetails>() {
    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * depend on it. Inserting or reordering a name silently shifts every field after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reviewed_off_app", "fee_period_name", "transfer_experience", "fee_amount", "fee_type", "notes", "fee_schedule_start", "fee_period_data", "properties", "documents", "related_transfer")

    /**
     * One String adapter serves id, fee_period_name and transfer_experience. The name argument
     * only labels lookup errors; it does not tie the adapter to one field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "reviewedOffApp")

    private val nullableCurrencyAmountAdapter: JsonAdapter<CurrencyAmount?> = moshi.adapter(CurrencyAmount::class.java, emptySet(), "feeAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "feeType")

    private val nullableRemoteFeePeriodDataContainerAdapter: JsonAdapter<RemoteManagementFeesDetails.RemoteFeePeriodDataContainer?> = moshi.adapter(RemoteManagementFeesDetails.RemoteFeePeriodDataContainer::class.java, emptySet(), "feePeriodData")

    private val nullableRemoteFeePropertiesAdapter: JsonAdapter<RemoteManagementFeesDetails.RemoteFeeProperties?> = moshi.adapter(RemoteManagementFeesDetails.RemoteFeeProperties::class.java, emptySet(), "properties")

    /**
     * Types.newParameterizedType builds the List<RemoteFeeDocument> type, so Moshi can supply a
     * list adapter that decodes each element as a document.
     */
    private val listOfRemoteFeeDocumentAdapter: JsonAdapter<List<RemoteManagementFeesDetails.RemoteFeeDocument>> = moshi.adapter<List<RemoteManagementFeesDetails.RemoteFeeDocument>>(Types.newParameterizedType(List::class.java, RemoteManagementFeesDetails.RemoteFeeDocument::class.java), emptySet(), "documents")

    private val nullableRemoteRelatedTransferAdapter: JsonAdapter<RemoteManagementFeesDetails.RemoteRelatedTransfer?> = moshi.adapter(RemoteManagementFeesDetails.RemoteRelatedTransfer::class.java, emptySet(), "relatedTransfer")

    override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails?) {
        // Only non-null values are accepted; a null top-level value throws before anything is
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, nullable ones included; with JsonWriter's default of
        // serializeNulls off, a null value drops its key.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reviewed_off_app")
        booleanAdapter.toJson(writer, value_.reviewedOffApp)
        writer.name("fee_period_name")
        stringAdapter.toJson(writer, value_.feePeriodName)
        writer.name("transfer_experience")
        stringAdapter.toJson(writer, value_.transferExperience)
        writer.name("fee_amount")
        nullableCurrencyAmountAdapter.toJson(writer, value_.feeAmount)
        writer.name("fee_type")
        nullableStringAdapter.toJson(writer, value_.feeType)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("fee_schedule_start")
        // The JSON key fee_schedule_start maps to the feeScheduleStartDate property.
        nullableStringAdapter.toJson(writer, value_.feeScheduleStartDate)
        writer.name("fee_period_data")
        nullableRemoteFeePeriodDataContainerAdapter.toJson(writer, value_.feePeriodData)
        writer.name("properties")
        nullableRemoteFeePropertiesAdapter.toJson(writer, value_.properties)
        writer.name("documents")
        listOfRemoteFeeDocumentAdapter.toJson(writer, value_.documents)
        writer.name("related_transfer")
        nullableRemoteRelatedTransferAdapter.toJson(writer, value_.relatedTransfer)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails {
        reader.beginObject()

        // Each field starts as null, so after the loop null means the key never appeared or, for
        // an optional field, that it held JSON null.
        var id: String? = null
        var reviewedOffApp: Boolean? = null
        var feePeriodName: String? = null
        var transferExperience: String? = null
        var feeAmount: CurrencyAmount? = null
        var feeType: String? = null
        var notes: String? = null
        var feeScheduleStart: String? = null
        var feePeriodData: RemoteManagementFeesDetails.RemoteFeePeriodDataContainer? = null
        var properties: RemoteManagementFeesDetails.RemoteFeeProperties? = null
        var documents: List<RemoteManagementFeesDetails.RemoteFeeDocument>? = null
        var relatedTransfer: RemoteManagementFeesDetails.RemoteRelatedTransfer? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName consumes no name when it misses, so both the name and then its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> reviewedOffApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewedOffApp", "reviewed_off_app", reader)
                2 -> feePeriodName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feePeriodName", "fee_period_name", reader)
                3 -> transferExperience = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferExperience", "transfer_experience", reader)
                // Optional values keep whatever the adapter returns, so a missing key and a JSON
                // null both leave null.
                4 -> feeAmount = nullableCurrencyAmountAdapter.fromJson(reader)
                5 -> feeType = nullableStringAdapter.fromJson(reader)
                6 -> notes = nullableStringAdapter.fromJson(reader)
                7 -> feeScheduleStart = nullableStringAdapter.fromJson(reader)
                8 -> feePeriodData = nullableRemoteFeePeriodDataContainerAdapter.fromJson(reader)
                9 -> properties = nullableRemoteFeePropertiesAdapter.fromJson(reader)
                // The list is required but may be empty: [] gives an empty list and passes both
                // checks.
                10 -> documents = listOfRemoteFeeDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents", "documents", reader)
                11 -> relatedTransfer = nullableRemoteRelatedTransferAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // A missing required key is detected only here, after the whole object has been read. For
        // example, a body without id throws missingProperty even when every other field is valid.
        return RemoteManagementFeesDetails(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            reviewedOffApp = reviewedOffApp ?: throw Util.missingProperty("reviewedOffApp", "reviewed_off_app", reader),
            feePeriodName = feePeriodName ?: throw Util.missingProperty("feePeriodName", "fee_period_name", reader),
            transferExperience = transferExperience ?: throw Util.missingProperty("transferExperience", "transfer_experience", reader),
            feeAmount = feeAmount,
            feeType = feeType,
            notes = notes,
            feeScheduleStartDate = feeScheduleStart,
            feePeriodData = feePeriodData,
            properties = properties,
            documents = documents ?: throw Util.missingProperty("documents", "documents", reader),
            relatedTransfer = relatedTransfer
        )
    }

    /**
     * The numeric argument equals the length of the label in characters, 49.
     */
    override fun toString() = ValueHelpers.buildStringChecked(49, "GeneratedJsonAdapter(RemoteManagementFeesDetails)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
