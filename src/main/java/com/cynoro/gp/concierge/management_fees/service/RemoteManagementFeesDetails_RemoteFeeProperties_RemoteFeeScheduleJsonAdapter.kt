/*
 * Converts one fee-schedule entry between JSON and RemoteFeeSchedule, holding all four fields as
 * strings through a single shared String adapter. No value is parsed or validated here: the fee,
 * the base and the dates pass through as whatever text the JSON held. Nothing checks that
 * start_date comes before end_date. toJson writes the four keys in a fixed order, while fromJson
 * takes them in any order, skips unknown keys, and fails unless all four are present and non-null.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteManagementFeesDetails_RemoteFeeProperties_RemoteFeeScheduleJsonAdapter(moshi:
                                                                                   Moshi) :
    JsonAdapter<RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule>() {
    /**
     * Indices 0 to 3 map to annualManagementFee, calculationBase, startDate and endDate in
     * fromJson. This type reads its start date from the key "start_date", whereas
     * RemoteFeePeriodData uses "start".
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("annual_management_fee",
        "calculation_base", "start_date", "end_date")

    /**
     * Shared by all four fields. Because the string reader also accepts JSON numbers,
     * "annual_management_fee": 1.5 is read as "1.5" and later written back as the quoted string
     * "1.5".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "annualManagementFee")

    override fun toJson(writer: JsonWriter,
                        value_: RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule?):
            Unit {
        // A null value is rejected rather than written as JSON null; nullable use goes through the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys are always written, in options-table order, so the output can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("annual_management_fee")
        this.stringAdapter.toJson(writer, value_.annualManagementFee)
        writer.name("calculation_base")
        this.stringAdapter.toJson(writer, value_.calculationBase)
        writer.name("start_date")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    /**
     * The four locals stay null until their key is seen. A JSON null fails at once with the key
     * and the reader's path, an absent key fails after the closing brace, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader):
            RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule {
        reader.beginObject()
        var annualManagementFee: String? = null
        var calculationBase: String? = null
        var startDate: String? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, and the value is dropped even if it is nested.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    annualManagementFee = this.stringAdapter.fromJson(reader)
                    if (annualManagementFee == null) {
                        throw Util.unexpectedNull("annualManagementFee", "annual_management_fee", reader)
                    }
                }

                1 -> {
                    calculationBase = this.stringAdapter.fromJson(reader)
                    if (calculationBase == null) {
                        throw Util.unexpectedNull("calculationBase", "calculation_base", reader)
                    }
                }

                2 -> {
                    startDate = this.stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                }

                3 -> {
                    endDate = this.stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "end_date", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order and stop at the first failure. An object holding only
        // "annual_management_fee" is therefore reported as missing "calculation_base", not
        // "end_date".
        if (annualManagementFee == null) {
            throw Util.missingProperty("annualManagementFee", "annual_management_fee", reader)
        }
        if (calculationBase == null) {
            throw Util.missingProperty("calculationBase", "calculation_base", reader)
        }
        if (startDate == null) {
            throw Util.missingProperty("startDate", "start_date", reader)
        }
        if (endDate == null) {
            throw Util.missingProperty("endDate", "end_date", reader)
        }
        // After the checks every argument is non-null, so the strings go into the constructor
        // exactly as read.
        return RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule(
            annualManagementFee = annualManagementFee,
            calculationBase = calculationBase, startDate = startDate, endDate = endDate
        )
    }

    /**
     * The capacity of 87 equals the length of the fixed label, so the builder never grows.
     */
    override fun toString(): String {
        val string_builder: StringBuilder = StringBuilder(87)
        string_builder.append("GeneratedJsonAdapter(RemoteManagementFeesDetails.RemoteFeeProperties.RemoteFeeSchedule)")
        return string_builder.toString()
    }
}
