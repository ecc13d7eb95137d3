/*
 * Converts a RequestCapitalActivityWorkflowContext to and from a JSON object with Moshi. Each
 * property is handled by an adapter that is looked up once from the Moshi instance when this
 * adapter is built. fromJson walks the object's keys through a fixed name table and fills local
 * variables, then checks the three required properties before it calls the constructor. toJson
 * writes the five properties in a fixed order. Both dates may be null or absent, while contacts,
 * amountCalled and purpose must be present and non-null.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.core.common.util.CurrencyAmount
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.time.LocalDate

internal class RequestCapitalActivityWorkflowContextJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCapitalActivityWorkflowContext>() {
    public override fun fromJson(reader: JsonReader): RequestCapitalActivityWorkflowContext {
        reader.beginObject()
        var dueDate: LocalDate? = null
        var issueDate: LocalDate? = null
        var contacts: List<RequestCapitalActivityWorkflowContext.CapitalActivityContact>? = null
        var amountCalled: CurrencyAmount? = null
        var purpose: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in it. Unknown
            // keys and their values are skipped, so extra fields are ignored, and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null and a missing key both leave the date null, so neither date is
                // ever checked.
                0 -> dueDate = nullableLocalDateAdapter.fromJson(reader)
                1 -> issueDate = nullableLocalDateAdapter.fromJson(reader)
                2 -> {
                    contacts = listOfCapitalActivityContactAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here with a
                    // JsonDataException; a missing key is caught separately after the loop.
                    if (contacts == null) {
                        throw Util.unexpectedNull("contacts",
                                "contacts", reader)
                    }
                }
                3 -> {
                    amountCalled = currencyAmountAdapter.fromJson(reader)
                    if (amountCalled == null) {
                        throw Util.unexpectedNull("amountCalled", "amountCalled", reader)
                    }
                }
                4 -> {
                    purpose = stringAdapter.fromJson(reader)
                    if (purpose == null) {
                        throw Util.unexpectedNull("purpose", "purpose", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their variables null after the loop; for example, an object
        // holding only purpose and amountCalled fails here on contacts.
        if (contacts == null) {
            throw Util.missingProperty("contacts", "contacts", reader)
        }
        if (amountCalled == null) {
            throw Util.missingProperty("amountCalled", "amountCalled", reader)
        }
        if (purpose == null) {
            throw Util.missingProperty("purpose", "purpose", reader)
        }
        return RequestCapitalActivityWorkflowContext(
                dueDate, issueDate,
                contacts, amountCalled, purpose)
    }

    public override fun toJson(writer: JsonWriter, value_: RequestCapitalActivityWorkflowContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("dueDate")
        nullableLocalDateAdapter.toJson(writer, value_.dueDate)
        writer.name("issueDate")
        nullableLocalDateAdapter.toJson(writer, value_.issueDate)
        writer.name("contacts")
        listOfCapitalActivityContactAdapter.toJson(writer, value_.contacts)
        writer.name("amountCalled")
        currencyAmountAdapter.toJson(writer, value_.amountCalled)
        writer.name("purpose")
        stringAdapter.toJson(writer, value_.purpose)
        writer.endObject()
    }

    /**
     * The capacity 59 is exactly the length of the appended text.
     */
    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(RequestCapitalActivityWorkflowContext)")
    }

    /**
     * The order of these names fixes the indices 0 to 4 matched in fromJson; reordering them
     * without changing the when branches would send values to the wrong properties.
     */
    private val options: Options = Options.of("dueDate", "issueDate",
           "contacts", "amountCalled", "purpose")

    /**
     * One date adapter serves both dueDate and issueDate; the last argument is only the property
     * name used in lookup error messages.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "dueDate")

    private val listOfCapitalActivityContactAdapter:
            JsonAdapter<List<RequestCapitalActivityWorkflowContext.CapitalActivityContact>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    RequestCapitalActivityWorkflowContext.CapitalActivityContact::class.java),
            emptySet(), "contacts")

    private val currencyAmountAdapter: JsonAdapter<CurrencyAmount> =
        moshi.adapter(CurrencyAmount::class.java, emptySet(), "amountCalled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "purpose")
}
