/*
 * Reads and writes RemoteInvestment as JSON for Moshi field by field, without reflection. The
 * position of each name in options is what selectName returns, and fromJson sends each index to
 * one local variable, decoding it with a delegate adapter shared by same-typed fields. Once the
 * object ends, any required value that is still null raises a missing-property error, while
 * optional values stay null. toJson writes all fifteen names in the same order through the same
 * delegates.
 */
package com.cynoro.gp.concierge.investment.service.model

import com.cynoro.core.network.util.RemoteMonetaryValue
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UnnecessaryParentheses")
class RemoteInvestmentJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInvestment>() {
    /**
     * The when branches 0 to 14 in fromJson depend on this exact order. Reordering or inserting a
     * name here without renumbering them would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entity_link_id",
        "is_company_investment",
        "is_carta_company",
        "name",
        "industry",
        "website",
        "geography",
        "ceo",
        "multiple",
        "ownership",
        "irr",
        "gain_loss",
        "cost",
        "value",
        "first_issue_date",
    )

    /**
     * One delegate serves both id and name. Moshi's built-in String adapter accepts null, so
     * non-null is enforced only by the throw clauses in fromJson, not by this Kotlin type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Shared by both boolean flags; the unexpectedNull checks in fromJson reject an explicit JSON
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isCompanyInvestment",
    )

    /**
     * Same lookup as stringAdapter, but typed nullable; it is shared by industry, website,
     * geography, ceo and firstIssueDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "industry",
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "multiple",
    )

    /**
     * Shared by ownership and irr, which fromJson rejects when null, unlike multiple.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "ownership",
    )

    /**
     * Shared by gainLoss, cost and value, so any change to this delegate affects all three
     * amounts.
     */
    private val remoteMonetaryValueAdapter: JsonAdapter<RemoteMonetaryValue> = moshi.adapter(
        RemoteMonetaryValue::class.java,
        emptySet(),
        "gainLoss",
    )

    override fun fromJson(reader: JsonReader): RemoteInvestment {
        // Every field starts null so that, after the loop, null means the key never appeared; that
        // lets the final constructor call tell missing required keys from absent optional ones.
        var id: String? = null
        var isCompanyInvestment: Boolean? = null
        var isCartaCompany: Boolean? = null
        var name: String? = null
        var industry: String? = null
        var website: String? = null
        var geography: String? = null
        var ceo: String? = null
        var multiple: BigDecimal? = null
        var ownership: BigDecimal? = null
        var irr: BigDecimal? = null
        var gainLoss: RemoteMonetaryValue? = null
        var cost: RemoteMonetaryValue? = null
        var value: RemoteMonetaryValue? = null
        var firstIssueDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The key ownership yields 9 and fills ownership, and a key not in options yields -1.
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit "entity_link_id": null fails here at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> id = (
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "entity_link_id",
                        reader,
                    )
                    )

                1 -> isCompanyInvestment = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCompanyInvestment", "is_company_investment", reader)

                2 -> isCartaCompany = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCartaCompany", "is_carta_company", reader)

                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // Optional fields treat an explicit null and a missing key the same way: both
                // leave null.
                4 -> industry = nullableStringAdapter.fromJson(reader)
                5 -> website = nullableStringAdapter.fromJson(reader)
                6 -> geography = nullableStringAdapter.fromJson(reader)
                7 -> ceo = nullableStringAdapter.fromJson(reader)
                8 -> multiple = nullableBigDecimalAdapter.fromJson(reader)
                9 -> ownership = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ownership", "ownership", reader)

                10 -> irr = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("irr", "irr", reader)

                11 -> gainLoss = remoteMonetaryValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gainLoss", "gain_loss", reader)

                12 -> cost = remoteMonetaryValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cost", "cost", reader)

                13 -> value = remoteMonetaryValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                14 -> firstIssueDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are ignored and the reader stays aligned.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed here, so that a caller reading a list of investments
        // continues at the next element.
        reader.endObject()
        // The required checks run in argument order, so for an object missing both name and irr
        // the error names name.
        return RemoteInvestment(
            id = id ?: throw Util.missingProperty("id", "entity_link_id", reader),
            isCompanyInvestment = isCompanyInvestment
                ?: throw Util.missingProperty("isCompanyInvestment", "is_company_investment", reader),
            isCartaCompany = isCartaCompany
                ?: throw Util.missingProperty("isCartaCompany", "is_carta_company", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            industry = industry,
            website = website,
            geography = geography,
            ceo = ceo,
            multiple = multiple,
            ownership = ownership ?: throw Util.missingProperty("ownership", "ownership", reader),
            irr = irr ?: throw Util.missingProperty("irr", "irr", reader),
            gainLoss = gainLoss ?: throw Util.missingProperty("gainLoss", "gain_loss", reader),
            cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            firstIssueDate = firstIssueDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteInvestment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in the same order as options, and firstIssueDate is written as its raw
        // string, so a round trip keeps the server's text unchanged.
        writer.beginObject()
        writer.name("entity_link_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("is_company_investment")
        booleanAdapter.toJson(writer, value_.isCompanyInvestment)
        writer.name("is_carta_company")
        booleanAdapter.toJson(writer, value_.isCartaCompany)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("industry")

        // A null optional value is passed to the writer's null handling; if serializeNulls is off,
        // the name written just before it is dropped as well.
        nullableStringAdapter.toJson(writer, value_.industry)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("geography")
        nullableStringAdapter.toJson(writer, value_.geography)
        writer.name("ceo")
        nullableStringAdapter.toJson(writer, value_.ceo)
        writer.name("multiple")
        nullableBigDecimalAdapter.toJson(writer, value_.multiple)
        writer.name("ownership")
        bigDecimalAdapter.toJson(writer, value_.ownership)
        writer.name("irr")
        bigDecimalAdapter.toJson(writer, value_.irr)
        writer.name("gain_loss")
        remoteMonetaryValueAdapter.toJson(writer, value_.gainLoss)
        writer.name("cost")
        remoteMonetaryValueAdapter.toJson(writer, value_.cost)
        writer.name("value")
        remoteMonetaryValueAdapter.toJson(writer, value_.value)
        writer.name("first_issue_date")
        nullableStringAdapter.toJson(writer, value_.firstIssueDate)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(RemoteInvestment); the capacity argument only
     * presizes the builder.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("RemoteInvestment")
            append(')')
        }
    }
}
