/*
 * Reads and writes CapitalActivity as a JSON object with the keys capital_activity_id, partner_id
 * and notes. fromJson matches keys against a prebuilt options table and holds each value in a
 * local. It also records in a bitmask which defaulted parameters were supplied. It then builds the
 * object either through the primary constructor or through a defaults constructor looked up by
 * reflection and cached across calls. toJson writes the three fields in a fixed order, using
 * delegate adapters taken from the Moshi instance when this adapter is created.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitCashReconciliationRequestContext_CapitalActivityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitCashReconciliationRequestContext.CapitalActivity>() {
    /**
     * Holds the defaults constructor once it has been looked up. It is volatile so other threads
     * see the stored value; concurrent first calls can at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SubmitCashReconciliationRequestContext.CapitalActivity>? =
            null

    private val options: JsonReader.Options = JsonReader.Options.of("capital_activity_id", "partner_id", "notes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "capitalActivityId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "partnerId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")

    override fun fromJson(reader: JsonReader): SubmitCashReconciliationRequestContext.CapitalActivity {
        reader.beginObject()
        // A set bit i means parameter i takes its Kotlin default. Starting at -1 marks every
        // parameter as defaulted, and bit 2 (notes) is cleared when the notes key appears.
        var mask0 = -1
        var capitalActivityId: String? = null
        var partnerId: Int? = null
        var notes: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null field fails right away, whereas an absent
                // key is reported only after endObject.
                0 ->
                        capitalActivityId =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("capitalActivityId", "capital_activity_id", reader)
                1 ->
                        partnerId =
                                intAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("partnerId", "partner_id", reader)
                2 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if notes was read, mask0 is -1 and 0xfffffffb, which is 0xfffffffb, so the
        // primary constructor runs. If notes was absent, mask0 stays -1 and the defaults
        // constructor fills notes with null.
        if (mask0 == 0xfffffffb.toInt()) {
            return SubmitCashReconciliationRequestContext.CapitalActivity(
                    capitalActivityId = capitalActivityId ?: throw Util.missingProperty("capitalActivityId", "capital_activity_id", reader),
                    partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partner_id", reader),
                    notes = notes,
            )
        } else {
            @Suppress("LocalVariableName")
            var constructorRef_I18N = constructorRef
            if (constructorRef_I18N == null) {
                // The parameter types are the three fields, then the int mask, then the marker
                // class; null is passed in the marker slot.
                constructorRef_I18N = SubmitCashReconciliationRequestContext.CapitalActivity::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef_I18N
            }
            return constructorRef_I18N.newInstance(capitalActivityId ?: throw Util.missingProperty("capitalActivityId",
                    "capital_activity_id", reader), partnerId ?: throw Util.missingProperty("partnerId", "partner_id",
                    reader), notes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        `value`: SubmitCashReconciliationRequestContext.CapitalActivity?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("capital_activity_id")
        stringAdapter.toJson(writer, `value`.capitalActivityId)
        writer.name("partner_id")
        intAdapter.toJson(writer, `value`.partnerId)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, `value`.notes)
        writer.endObject()
    }

    /**
     * The capacity of 76 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(76) {
            append("GeneratedJsonAdapter(").append("SubmitCashReconciliationRequestContext.CapitalActivity").append(')')
        }
}
