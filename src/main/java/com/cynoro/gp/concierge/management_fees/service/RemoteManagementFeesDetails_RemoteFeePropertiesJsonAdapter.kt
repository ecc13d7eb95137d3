/*
 * Converts a RemoteManagementFeesDetails.RemoteFeeProperties between JSON and Kotlin using two
 * delegate adapters resolved at construction: one for the day count and one for the fee-schedule
 * list. toJson always writes both keys. fromJson reads them in any order, ignores unknown keys,
 * and requires both to be present and non-null.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteManagementFeesDetails_RemoteFeePropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteManagementFeesDetails.RemoteFeeProperties>() {
    /**
     * Index 0 is "annual_calendar_days" and index 1 is "fee_schedule"; these positions are the
     * branch numbers in fromJson's when.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("annual_calendar_days", "fee_schedule")

    /**
     * Resolved for the primitive int type, so the value must be a JSON number that reads as a
     * whole Int; a fractional value such as 365.5 is rejected by the reader.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "annualCalendarDays")

    /**
     * Each list element is decoded by the adapter Moshi resolves for RemoteFeeSchedule, and an
     * empty JSON array yields an empty list.
     */
    private val listOfRemoteFeeScheduleAdapter:
            JsonAdapter<List<RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule::class.java
            ), emptySet(), "feeSchedule"
        )

    override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemoteFeeProperties?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annual_calendar_days")
        this.intAdapter.toJson(writer, value_.annualCalendarDays)
        writer.name("fee_schedule")
        this.listOfRemoteFeeScheduleAdapter.toJson(writer, value_.feeSchedule)
        writer.endObject()
    }

    /**
     * An explicit JSON null for either key fails at once inside the loop, while an absent key
     * fails after the closing brace via missingProperty. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemoteFeeProperties {
        reader.beginObject()
        var annualCalendarDays: Int? = null
        var feeSchedule:
                List<RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    annualCalendarDays = this.intAdapter.fromJson(reader)
                    if (annualCalendarDays == null) {
                        throw Util.unexpectedNull("annualCalendarDays", "annual_calendar_days", reader)
                    }
                }

                1 -> {
                    feeSchedule = this.listOfRemoteFeeScheduleAdapter.fromJson(reader)
                    if (feeSchedule == null) {
                        throw Util.unexpectedNull("feeSchedule", "fee_schedule", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If both keys are missing, only annual_calendar_days is reported, because it is checked
        // first.
        if (annualCalendarDays == null) {
            throw Util.missingProperty("annualCalendarDays", "annual_calendar_days", reader)
        }
        if (feeSchedule == null) {
            throw Util.missingProperty("feeSchedule", "fee_schedule", reader)
        }
        return RemoteManagementFeesDetails.RemoteFeeProperties(
            annualCalendarDays = annualCalendarDays,
            feeSchedule = feeSchedule
        )
    }

    /**
     * The capacity of 69 equals the length of the fixed label, so the builder never grows.
     */
    override fun toString(): String {
        val string_builder: StringBuilder =
            StringBuilder(69)
        string_builder.append("GeneratedJsonAdapter(RemoteManagementFeesDetails.RemoteFeeProperties)")
        return string_builder.toString()
    }
}
