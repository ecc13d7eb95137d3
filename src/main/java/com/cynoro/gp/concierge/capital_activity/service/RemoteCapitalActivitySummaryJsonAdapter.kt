/*
 * Reads and writes RemoteCapitalActivitySummary as a JSON object, handing each field to a per-type
 * adapter that Moshi resolves once, when this adapter is built. fromJson gathers fields into
 * nullable locals in whatever order the keys arrive and skips keys it does not know. Only after
 * the object closes does it check that every required field was seen. An explicit JSON null for a
 * required field fails at once, while a missing key fails at construction time. toJson writes all
 * fourteen keys in one fixed order.
 */
package com.cynoro.gp.concierge.capital_activity.service

import com.cynoro.core.common.util.CurrencyAmount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class RemoteCapitalActivitySummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteCapitalActivitySummary>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match. For example, "fund_uuid" is index 2 and lands in branch 2. Inserting or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "fund_id",
            "fund_uuid",
            "fund_name",
            "due_date",
            "issue_date",
            "activity_type",
            "distribution_types",
            "net_amount",
            "gross_call_amount",
            "paid_amount",
            "investors_count",
            "completed_investors_count",
            "activity_status",
        )

    /**
     * One String adapter is shared by id, fundUuid, fundName, activityType and activityStatus. The
     * trailing argument is the property name Moshi uses in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "id",
        )

    /**
     * Serves fundId, investorsCount and completedInvestorsCount, and each call site throws if the
     * adapter returns null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            kotlin.collections.emptySet(),
            "fundId",
        )

    /**
     * Resolves the same type as stringAdapter but is typed nullable, so a JSON null for dueDate or
     * issueDate is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "dueDate",
        )

    /**
     * Types.newParameterizedType builds the List<String> type so Moshi can resolve an adapter for
     * the list's elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            kotlin.collections.emptySet(),
            "distributionTypes",
        )

    /**
     * Used for netAmount and grossCallAmount. The Moshi instance passed in must be able to supply
     * an adapter for CurrencyAmount.
     */
    private val currencyAmountAdapter: JsonAdapter<CurrencyAmount> =
        moshi.adapter(
            CurrencyAmount::class.java,
            kotlin.collections.emptySet(),
            "netAmount",
        )

    /**
     * Kept separate from currencyAmountAdapter so that paidAmount, the only nullable amount, may
     * be null.
     */
    private val nullableCurrencyAmountAdapter: JsonAdapter<CurrencyAmount?> =
        moshi.adapter(
            CurrencyAmount::class.java,
            kotlin.collections.emptySet(),
            "paidAmount",
        )

    /**
     * The capacity of 50 equals the length of the fixed label, so the builder never grows.
     */
    override fun toString(): String =
        buildString(capacity = 50) {
            this.append("GeneratedJsonAdapter(RemoteCapitalActivitySummary)")
        }

    /**
     * The reader must be positioned at the start of an object. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): RemoteCapitalActivitySummary {
        // Null here means the key has not been seen yet. For the three optional fields, it can
        // also mean the JSON held an explicit null.
        var id: String? = null
        var fundId: Int? = null
        var fundUuid: String? = null
        var fundName: String? = null
        var dueDate: String? = null
        var issueDate: String? = null
        var activityType: String? = null
        var distributionTypes: List<String>? = null
        var netAmount: CurrencyAmount? = null
        var grossCallAmount: CurrencyAmount? = null
        var paidAmount: CurrencyAmount? = null
        var investorsCount: Int? = null
        var completedInvestorsCount: Int? = null
        var activityStatus: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Returns -1 for any key not in options, which leads to the skip branch below.
            when (reader.selectName(this.options)) {
                // Every required field follows this pattern: a JSON null throws unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 ->
                    id =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    fundId =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fundId",
                                "fund_id",
                                reader,
                            )

                2 ->
                    fundUuid =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fundUuid",
                                "fund_uuid",
                                reader,
                            )

                3 ->
                    fundName =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "fundName",
                                "fund_name",
                                reader,
                            )

                // An explicit null is accepted, and the field also stays null if the key never
                // appears.
                4 -> dueDate = this.nullableStringAdapter.fromJson(reader)
                5 -> issueDate = this.nullableStringAdapter.fromJson(reader)
                6 ->
                    activityType =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "activityType",
                                "activity_type",
                                reader,
                            )

                7 ->
                    distributionTypes =
                        this.listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "distributionTypes",
                                "distribution_types",
                                reader,
                            )

                8 ->
                    netAmount =
                        this.currencyAmountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "netAmount",
                                "net_amount",
                                reader,
                            )

                9 ->
                    grossCallAmount =
                        this.currencyAmountAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "grossCallAmount",
                                "gross_call_amount",
                                reader,
                            )

                // paidAmount is the only amount allowed to be null or absent.
                10 -> paidAmount = this.nullableCurrencyAmountAdapter.fromJson(reader)
                11 ->
                    investorsCount =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "investorsCount",
                                "investors_count",
                                reader,
                            )

                12 ->
                    completedInvestorsCount =
                        this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "completedInvestorsCount",
                                "completed_investors_count",
                                reader,
                            )

                13 ->
                    activityStatus =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "activityStatus",
                                "activity_status",
                                reader,
                            )

                -1 -> {
                    // The unmatched name is skipped first and then its value, so the reader stays
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, which confirms the object ended where expected.
        reader.endObject()

        // Any required key that never appeared throws missingProperty here. For example, an object
        // lacking "activity_status" is read completely and then fails on that field.
        return RemoteCapitalActivitySummary(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fundId = fundId ?: throw Util.missingProperty("fundId", "fund_id", reader),
            fundUuid = fundUuid ?: throw Util.missingProperty("fundUuid", "fund_uuid", reader),
            fundName = fundName ?: throw Util.missingProperty("fundName", "fund_name", reader),
            dueDate = dueDate,
            issueDate = issueDate,
            activityType = activityType ?: throw Util.missingProperty("activityType", "activity_type", reader),
            distributionTypes =
                distributionTypes
                    ?: throw Util.missingProperty("distributionTypes", "distribution_types", reader),
            netAmount = netAmount ?: throw Util.missingProperty("netAmount", "net_amount", reader),
            grossCallAmount =
                grossCallAmount
                    ?: throw Util.missingProperty("grossCallAmount", "gross_call_amount", reader),
            paidAmount = paidAmount,
            investorsCount =
                investorsCount
                    ?: throw Util.missingProperty("investorsCount", "investors_count", reader),
            completedInvestorsCount =
                completedInvestorsCount
                    ?: throw Util.missingProperty("completedInvestorsCount", "completed_investors_count", reader),
            activityStatus = activityStatus ?: throw Util.missingProperty("activityStatus", "activity_status", reader),
        )
    }

    /**
     * Writes every key, including dueDate, issueDate and paidAmount when they are null. Each value
     * goes through the same adapters that fromJson uses.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RemoteCapitalActivitySummary?,
    ) {
        // A null summary cannot be written directly. Callers that need nulls must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so reading the output back maps each key
        // to its matching branch.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("fund_id")
        this.intAdapter.toJson(writer, value_.fundId)
        writer.name("fund_uuid")
        this.stringAdapter.toJson(writer, value_.fundUuid)
        writer.name("fund_name")
        this.stringAdapter.toJson(writer, value_.fundName)
        writer.name("due_date")
        this.nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("issue_date")
        this.nullableStringAdapter.toJson(writer, value_.issueDate)
        writer.name("activity_type")
        this.stringAdapter.toJson(writer, value_.activityType)
        writer.name("distribution_types")
        this.listOfStringAdapter.toJson(writer, value_.distributionTypes)
        writer.name("net_amount")
        this.currencyAmountAdapter.toJson(writer, value_.netAmount)
        writer.name("gross_call_amount")
        this.currencyAmountAdapter.toJson(writer, value_.grossCallAmount)
        writer.name("paid_amount")
        this.nullableCurrencyAmountAdapter.toJson(writer, value_.paidAmount)
        writer.name("investors_count")
        this.intAdapter.toJson(writer, value_.investorsCount)
        writer.name("completed_investors_count")
        this.intAdapter.toJson(writer, value_.completedInvestorsCount)
        writer.name("activity_status")
        this.stringAdapter.toJson(writer, value_.activityStatus)
        writer.endObject()
    }
}
