/*
 * Reads and writes RemoteFundMetrics as a JSON object by matching the four wire names against a
 * prebuilt options table and handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson gathers fields into nullable locals in whatever order the keys arrive and
 * builds the object only after endObject, so missing required fields are reported once the whole
 * object has been consumed. toJson writes the same four names in a fixed order. The delegate
 * adapters are created once per instance and reused on every call.
 */
package com.cynoro.gp.concierge.request_capital_call.service

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RemoteFundMetrics].
 */
internal class RemoteFundMetricsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteFundMetrics>() {
    /**
     * selectName returns a name's index in this list, so the order must match the when branches in
     * fromJson: 0 commitment, 1 uncalled_capital, 2 partner_metrics, 3 latest_capital_call_date.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("commitment", "uncalled_capital", "partner_metrics", "latest_capital_call_date")

    /**
     * Shared by both required string fields; a JSON null read through it yields null, which
     * fromJson turns into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "commitment")

    private val listOfPartnerMetricAdapter: JsonAdapter<List<RemoteFundMetrics.PartnerMetric>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RemoteFundMetrics.PartnerMetric::class.java),
            emptySet(),
            "partnerMetrics"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "latestCapitalCallDate")

    /**
     * The capacity of 39 is exactly the length of "GeneratedJsonAdapter(RemoteFundMetrics)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteFundMetrics").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteFundMetrics {
        var commitment: String? = null
        var uncalledCapital: String? = null
        var partnerMetrics: List<RemoteFundMetrics.PartnerMetric>? = null
        var latestCapitalCallDate: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one in its local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null throws here at once, whereas an absent key is
                // caught by the missingProperty checks after the loop.
                0 -> commitment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commitment", "commitment", reader)

                1 -> uncalledCapital = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uncalledCapital", "uncalled_capital", reader)

                2 -> partnerMetrics = listOfPartnerMetricAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partnerMetrics", "partner_metrics", reader)

                // The optional date accepts an explicit null and may also be absent; in both cases
                // it stays null.
                3 -> latestCapitalCallDate = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Both the name and its value have to be consumed so the reader is left at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteFundMetrics(
            commitment = commitment ?: throw Util.missingProperty("commitment", "commitment", reader),
            uncalledCapital = uncalledCapital
                ?: throw Util.missingProperty("uncalledCapital", "uncalled_capital", reader),
            partnerMetrics = partnerMetrics
                ?: throw Util.missingProperty("partnerMetrics", "partner_metrics", reader),
            latestCapitalCallDate = latestCapitalCallDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteFundMetrics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commitment")
        stringAdapter.toJson(writer, value_.commitment)
        writer.name("uncalled_capital")
        stringAdapter.toJson(writer, value_.uncalledCapital)
        writer.name("partner_metrics")
        listOfPartnerMetricAdapter.toJson(writer, value_.partnerMetrics)
        // A null date goes through nullableStringAdapter as JSON null; whether the name still
        // appears then depends on the writer's serializeNulls setting.
        writer.name("latest_capital_call_date")
        nullableStringAdapter.toJson(writer, value_.latestCapitalCallDate)
        writer.endObject()
    }
}
