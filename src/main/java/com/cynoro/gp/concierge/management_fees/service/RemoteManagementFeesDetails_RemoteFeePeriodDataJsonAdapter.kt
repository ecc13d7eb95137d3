/*
 * Converts one fee-period record between JSON and a
 * RemoteManagementFeesDetails.RemoteFeePeriodData value using Moshi's streaming reader and writer.
 * Three delegate adapters are fetched from the Moshi instance at construction: one for strings,
 * one shared by all sixteen CurrencyAmount totals, and one for the partner list. toJson writes all
 * twenty keys in a fixed order. fromJson accepts the keys in any order, skips unknown ones, and
 * builds the object only after the closing brace, once each of the twenty fields has been seen
 * with a non-null value. The options table and the when branches in fromJson share one index
 * numbering, so they must change together.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.core.common.util.CurrencyAmount
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to resolve the three delegate adapters. The
 * adapter then holds just those and the options table, and every read or write keeps its working
 * values in locals.
 */
class RemoteManagementFeesDetails_RemoteFeePeriodDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteManagementFeesDetails.RemoteFeePeriodData>() {
    /**
     * JSON keys in the exact order that fromJson's when branches expect, because selectName
     * returns a key's position in this table: "name" is 0, "start" is 1 and
     * "current_fees_due_to_mgmt_company" is 19. Inserting or reordering a key shifts every later
     * index and routes values into the wrong locals unless the branches are renumbered to match.
     * The key "start" feeds the property startDate.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of(
        "name", "start", "fee_percentage", "total_commitment", "total_calculation_base",
        "total_itd_fees_paid", "partners", "total_allocated_fees", "total_fees_payable",
        "total_current_fees", "total_period_fees", "total_catch_up_fees",
        "total_previous_fee_balance", "total_net_fees", "total_period_fee_offset",
        "total_previous_fee_offsets", "total_period_fee_waiver",
        "total_previous_fee_waivers", "total_fees_due_to_mgmt_company",
        "current_fees_due_to_mgmt_company"
    )

    /**
     * One String adapter is shared by name, startDate and feePercentage, even though only "name"
     * is given as its label. Moshi's string reading also accepts a JSON number and returns its
     * text, so "fee_percentage": 2.5 comes back as "2.5" and is later written out as a quoted
     * string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by all sixteen CurrencyAmount properties. How an amount is shaped in JSON is decided
     * entirely by whatever adapter Moshi resolves for CurrencyAmount.
     */
    private val currencyAmountAdapter: JsonAdapter<CurrencyAmount> = moshi.adapter(
        CurrencyAmount::class.java, emptySet(),
        "totalCommitment"
    )

    /**
     * Built from a parameterized List<RemotePartner> type, so Moshi supplies a list adapter that
     * hands each element to the adapter it resolves for RemotePartner.
     */
    private val listOfRemotePartnerAdapter:
            JsonAdapter<List<RemoteManagementFeesDetails.RemotePartner>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteManagementFeesDetails.RemotePartner::class.java
            ), emptySet(), "partners"
        )

    /**
     * Writes every property unconditionally, so the output always holds all twenty keys in the
     * same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemoteFeePeriodData?):
            Unit {
        // A null top-level value is rejected instead of being written as JSON null. Callers that
        // need null support use the nullSafe wrapper, which deals with null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        // The property startDate goes out under the shorter key "start", which matches options
        // index 1 on the way back in.
        writer.name("start")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("fee_percentage")
        this.stringAdapter.toJson(writer, value_.feePercentage)
        writer.name("total_commitment")
        this.currencyAmountAdapter.toJson(writer, value_.totalCommitment)
        writer.name("total_calculation_base")
        this.currencyAmountAdapter.toJson(writer, value_.totalCalculationBase)
        writer.name("total_itd_fees_paid")
        this.currencyAmountAdapter.toJson(writer, value_.totalItdFeesPaid)
        // The partner list is written as a JSON array in list order; an empty list becomes [].
        writer.name("partners")
        this.listOfRemotePartnerAdapter.toJson(writer, value_.partners)
        writer.name("total_allocated_fees")
        this.currencyAmountAdapter.toJson(writer, value_.totalAllocatedFees)
        writer.name("total_fees_payable")
        this.currencyAmountAdapter.toJson(writer, value_.totalFeesPayable)
        writer.name("total_current_fees")
        this.currencyAmountAdapter.toJson(writer, value_.totalCurrentFees)
        writer.name("total_period_fees")
        this.currencyAmountAdapter.toJson(writer, value_.totalPeriodFees)
        writer.name("total_catch_up_fees")
        this.currencyAmountAdapter.toJson(writer, value_.totalCatchUpFees)
        writer.name("total_previous_fee_balance")
        this.currencyAmountAdapter.toJson(writer, value_.totalPreviousFeeBalance)
        writer.name("total_net_fees")
        this.currencyAmountAdapter.toJson(writer, value_.totalNetFees)
        writer.name("total_period_fee_offset")
        this.currencyAmountAdapter.toJson(writer, value_.totalPeriodFeeOffset)
        writer.name("total_previous_fee_offsets")
        this.currencyAmountAdapter.toJson(writer, value_.totalPreviousFeeOffsets)
        writer.name("total_period_fee_waiver")
        this.currencyAmountAdapter.toJson(writer, value_.totalPeriodFeeWaiver)
        writer.name("total_previous_fee_waivers")
        this.currencyAmountAdapter.toJson(writer, value_.totalPreviousFeeWaivers)
        writer.name("total_fees_due_to_mgmt_company")
        this.currencyAmountAdapter.toJson(writer, value_.totalFeesDueToMgmtCompany)
        writer.name("current_fees_due_to_mgmt_company")
        this.currencyAmountAdapter.toJson(writer, value_.currentFeesDueToMgmtCompany)
        writer.endObject()
    }

    /**
     * Reads one JSON object in a single pass. Each recognised key's value is decoded into a
     * nullable local, and only after the closing brace are the locals checked and passed to the
     * constructor. Key order in the input does not matter. If a key repeats, the later value
     * replaces the earlier one, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemoteFeePeriodData {
        // Throws if the next token is not the start of an object, so a JSON null or an array here
        // fails at once; nullable input has to go through nullSafe.
        reader.beginObject()
        // Every local starts as null, meaning "not yet seen". Explicit JSON nulls are rejected
        // inside the loop, so a null left after the loop can only mean the key never appeared.
        var name: String? = null
        var startDate: String? = null
        var feePercentage: String? = null
        var totalCommitment: CurrencyAmount? = null
        var totalCalculationBase: CurrencyAmount? = null
        var totalItdFeesPaid: CurrencyAmount? = null
        var partners: List<RemoteManagementFeesDetails.RemotePartner>? = null
        var totalAllocatedFees: CurrencyAmount? = null
        var totalFeesPayable: CurrencyAmount? = null
        var totalCurrentFees: CurrencyAmount? = null
        var totalPeriodFees: CurrencyAmount? = null
        var totalCatchUpFees: CurrencyAmount? = null
        var totalPreviousFeeBalance: CurrencyAmount? = null
        var totalNetFees: CurrencyAmount? = null
        var totalPeriodFeeOffset: CurrencyAmount? = null
        var totalPreviousFeeOffsets: CurrencyAmount? = null
        var totalPeriodFeeWaiver: CurrencyAmount? = null
        var totalPreviousFeeWaivers: CurrencyAmount? = null
        var totalFeesDueToMgmtCompany: CurrencyAmount? = null
        var currentFeesDueToMgmtCompany: CurrencyAmount? = null
        // hasNext turns false at this object's closing brace. Nested objects and arrays inside
        // values are consumed by the delegate adapters, not by this loop.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch decodes its value and fails at once on an explicit JSON null. The
                // exception names both the Kotlin property and the JSON key, along with the
                // reader's path. An absent key is reported later, by missingProperty.
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                // The error names startDate as the property and "start" as the key, which helps
                // trace a failure back to the payload.
                1 -> {
                    startDate = this.stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "start",
                            reader)
                    }
                }

                2 -> {
                    feePercentage = this.stringAdapter.fromJson(reader)
                    if (feePercentage == null) {
                        throw Util.unexpectedNull("feePercentage", "fee_percentage", reader)
                    }
                }

                // Branches 3 to 5 and 7 to 19 all use the same CurrencyAmount adapter; they differ
                // only in the local they fill and the names they report.
                3 -> {
                    totalCommitment = this.currencyAmountAdapter.fromJson(reader)
                    if (totalCommitment == null) {
                        throw Util.unexpectedNull("totalCommitment", "total_commitment", reader)
                    }
                }

                4 -> {
                    totalCalculationBase = this.currencyAmountAdapter.fromJson(reader)
                    if (totalCalculationBase == null) {
                        throw Util.unexpectedNull("totalCalculationBase", "total_calculation_base", reader)
                    }
                }

                5 -> {
                    totalItdFeesPaid = this.currencyAmountAdapter.fromJson(reader)
                    if (totalItdFeesPaid == null) {
                        throw Util.unexpectedNull("totalItdFeesPaid", "total_itd_fees_paid", reader)
                    }
                }

                // A JSON null for "partners" fails here, but an empty array is accepted and yields
                // an empty list.
                6 -> {
                    partners = this.listOfRemotePartnerAdapter.fromJson(reader)
                    if (partners == null) {
                        throw Util.unexpectedNull("partners", "partners", reader)
                    }
                }

                7 -> {
                    totalAllocatedFees = this.currencyAmountAdapter.fromJson(reader)
                    if (totalAllocatedFees == null) {
                        throw Util.unexpectedNull("totalAllocatedFees", "total_allocated_fees", reader)
                    }
                }

                8 -> {
                    totalFeesPayable = this.currencyAmountAdapter.fromJson(reader)
                    if (totalFeesPayable == null) {
                        throw Util.unexpectedNull("totalFeesPayable", "total_fees_payable", reader)
                    }
                }

                9 -> {
                    totalCurrentFees = this.currencyAmountAdapter.fromJson(reader)
                    if (totalCurrentFees == null) {
                        throw Util.unexpectedNull("totalCurrentFees", "total_current_fees", reader)
                    }
                }

                10 -> {
                    totalPeriodFees = this.currencyAmountAdapter.fromJson(reader)
                    if (totalPeriodFees == null) {
                        throw Util.unexpectedNull("totalPeriodFees", "total_period_fees", reader)
                    }
                }

                11 -> {
                    totalCatchUpFees = this.currencyAmountAdapter.fromJson(reader)
                    if (totalCatchUpFees == null) {
                        throw Util.unexpectedNull("totalCatchUpFees", "total_catch_up_fees", reader)
                    }
                }

                12 -> {
                    totalPreviousFeeBalance = this.currencyAmountAdapter.fromJson(reader)
                    if (totalPreviousFeeBalance == null) {
                        throw Util.unexpectedNull("totalPreviousFeeBalance",
                            "total_previous_fee_balance", reader)
                    }
                }

                13 -> {
                    totalNetFees = this.currencyAmountAdapter.fromJson(reader)
                    if (totalNetFees == null) {
                        throw Util.unexpectedNull("totalNetFees", "total_net_fees", reader)
                    }
                }

                14 -> {
                    totalPeriodFeeOffset = this.currencyAmountAdapter.fromJson(reader)
                    if (totalPeriodFeeOffset == null) {
                        throw Util.unexpectedNull("totalPeriodFeeOffset", "total_period_fee_offset", reader)
                    }
                }

                15 -> {
                    totalPreviousFeeOffsets = this.currencyAmountAdapter.fromJson(reader)
                    if (totalPreviousFeeOffsets == null) {
                        throw Util.unexpectedNull("totalPreviousFeeOffsets", "total_previous_fee_offsets", reader)
                    }
                }

                16 -> {
                    totalPeriodFeeWaiver = this.currencyAmountAdapter.fromJson(reader)
                    if (totalPeriodFeeWaiver == null) {
                        throw Util.unexpectedNull("totalPeriodFeeWaiver",
                            "total_period_fee_waiver", reader)
                    }
                }

                17 -> {
                    totalPreviousFeeWaivers = this.currencyAmountAdapter.fromJson(reader)
                    if (totalPreviousFeeWaivers == null) {
                        throw Util.unexpectedNull("totalPreviousFeeWaivers", "total_previous_fee_waivers", reader)
                    }
                }

                18 -> {
                    totalFeesDueToMgmtCompany = this.currencyAmountAdapter.fromJson(reader)
                    if (totalFeesDueToMgmtCompany == null) {
                        throw Util.unexpectedNull("totalFeesDueToMgmtCompany",
                            "total_fees_due_to_mgmt_company", reader)
                    }
                }

                19 -> {
                    currentFeesDueToMgmtCompany = this.currencyAmountAdapter.fromJson(reader)
                    if (currentFeesDueToMgmtCompany == null) {
                        throw Util.unexpectedNull("currentFeesDueToMgmtCompany",
                            "current_fees_due_to_mgmt_company", reader)
                    }
                }
            }
        }
        // Consumes the closing brace before any required-field check runs, so the reader is
        // already past this object when a missing-property error is thrown.
        reader.endObject()
        // The checks run in declaration order, and the first failure ends the method, so each call
        // reports only one missing key. For example, with both "name" and "partners" absent, the
        // exception mentions only "name". These checks also let Kotlin smart-cast each local to
        // non-null for the constructor call.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (startDate == null) {
            throw Util.missingProperty("startDate", "start", reader)
        }
        if (feePercentage == null) {
            throw Util.missingProperty("feePercentage", "fee_percentage", reader)
        }
        if (totalCommitment == null) {
            throw Util.missingProperty("totalCommitment", "total_commitment", reader)
        }
        if (totalCalculationBase == null) {
            throw Util.missingProperty("totalCalculationBase", "total_calculation_base", reader)
        }
        if (totalItdFeesPaid == null) {
            throw Util.missingProperty("totalItdFeesPaid", "total_itd_fees_paid", reader)
        }
        // Partners are required just like the amounts, so an object with all sixteen totals but no
        // "partners" key still fails here.
        if (partners == null) {
            throw Util.missingProperty("partners", "partners", reader)
        }
        if (totalAllocatedFees == null) {
            throw Util.missingProperty("totalAllocatedFees", "total_allocated_fees", reader)
        }
        if (totalFeesPayable == null) {
            throw Util.missingProperty("totalFeesPayable", "total_fees_payable", reader)
        }
        if (totalCurrentFees == null) {
            throw Util.missingProperty("totalCurrentFees", "total_current_fees", reader)
        }
        if (totalPeriodFees == null) {
            throw Util.missingProperty("totalPeriodFees", "total_period_fees", reader)
        }
        if (totalCatchUpFees == null) {
            throw Util.missingProperty("totalCatchUpFees", "total_catch_up_fees", reader)
        }
        if (totalPreviousFeeBalance == null) {
            throw Util.missingProperty("totalPreviousFeeBalance",
                "total_previous_fee_balance", reader)
        }
        if (totalNetFees == null) {
            throw Util.missingProperty("totalNetFees", "total_net_fees", reader)
        }
        if (totalPeriodFeeOffset == null) {
            throw Util.missingProperty("totalPeriodFeeOffset", "total_period_fee_offset", reader)
        }
        if (totalPreviousFeeOffsets == null) {
            throw Util.missingProperty("totalPreviousFeeOffsets", "total_previous_fee_offsets", reader)
        }
        if (totalPeriodFeeWaiver == null) {
            throw Util.missingProperty("totalPeriodFeeWaiver",
                "total_period_fee_waiver", reader)
        }
        if (totalPreviousFeeWaivers == null) {
            throw Util.missingProperty("totalPreviousFeeWaivers", "total_previous_fee_waivers", reader)
        }
        if (totalFeesDueToMgmtCompany == null) {
            throw Util.missingProperty("totalFeesDueToMgmtCompany",
                "total_fees_due_to_mgmt_company", reader)
        }
        if (currentFeesDueToMgmtCompany == null) {
            throw Util.missingProperty("currentFeesDueToMgmtCompany",
                "current_fees_due_to_mgmt_company", reader)
        }
        // Named arguments pair each checked local with its property, so the constructor receives a
        // non-null value for all twenty parameters.
        return RemoteManagementFeesDetails.RemoteFeePeriodData(
            name = name,
            startDate = startDate,
            feePercentage = feePercentage,
            totalCommitment = totalCommitment,
            totalCalculationBase = totalCalculationBase,
            totalItdFeesPaid = totalItdFeesPaid,
            partners = partners,
            totalAllocatedFees = totalAllocatedFees,
            totalFeesPayable = totalFeesPayable,
            totalCurrentFees = totalCurrentFees,
            totalPeriodFees = totalPeriodFees,
            totalCatchUpFees = totalCatchUpFees,
            totalPreviousFeeBalance = totalPreviousFeeBalance,
            totalNetFees = totalNetFees,
            totalPeriodFeeOffset = totalPeriodFeeOffset,
            totalPreviousFeeOffsets = totalPreviousFeeOffsets,
            totalPeriodFeeWaiver = totalPeriodFeeWaiver,
            totalPreviousFeeWaivers = totalPreviousFeeWaivers,
            totalFeesDueToMgmtCompany = totalFeesDueToMgmtCompany,
            currentFeesDueToMgmtCompany = currentFeesDueToMgmtCompany
        )
    }

    /**
     * Returns a fixed label naming the target type. The builder's initial capacity of 69 equals
     * the label's length, so it never has to grow.
     */
    override fun toString(): String {
        val string_builder: StringBuilder =
            StringBuilder(69)
        string_builder.append("GeneratedJsonAdapter(RemoteManagementFeesDetails.RemoteFeePeriodData)")
        return string_builder.toString()
    }
}
