/*
 * Reads and writes Expense as a JSON object with the keys expense_type_id, other_expense_type,
 * vendor, document_tokens and notes. fromJson walks the object once, keeps each value in a local
 * and clears a mask bit for each defaulted parameter it sees. It then builds the result directly
 * or through the cached defaults constructor. toJson emits all five keys in declaration order,
 * through adapters fetched from Moshi when this adapter is created.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitCashReconciliationRequestContext_ExpenseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitCashReconciliationRequestContext.Expense>() {
    /**
     * Filled after the first reflective lookup and reused after that; it is volatile so other
     * threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<SubmitCashReconciliationRequestContext.Expense>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("expense_type_id", "other_expense_type", "vendor", "document_tokens", "notes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "expenseTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "otherExpenseType")

    /**
     * MutableList at the Java level is java.util.List, which matches the List<String> property.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "attachmentTokens")

    override fun fromJson(reader: JsonReader): SubmitCashReconciliationRequestContext.Expense {
        reader.beginObject()
        // A set bit i means constructor parameter i takes its default. Only otherExpenseType (bit
        // 1) and notes (bit 4) have defaults, so only those two bits are ever cleared.
        var mask0 = -1
        var expenseTypeId: String? = null
        var otherExpenseType: String? = null
        var vendor: String? = null
        var attachmentTokens: List<String>? = null
        var notes: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Explicit nulls for expenseTypeId or vendor fail immediately, whereas an absent
                // key fails only after the whole object is consumed.
                0 ->
                        expenseTypeId =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("expenseTypeId", "expense_type_id", reader)
                1 -> {
                    otherExpenseType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                        vendor =
                                stringAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("vendor", "vendor", reader)
                // No mask bit changes here, because attachmentTokens has no default; an absent
                // document_tokens key simply leaves it null.
                3 -> {
                    attachmentTokens = nullableListOfStringAdapter.fromJson(reader)
                }
                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with both optional keys present, -1 and 0xfffffffd and 0xffffffef gives
        // 0xffffffed, so the primary constructor runs. If either key is absent, its bit stays set
        // and the defaults constructor substitutes null for that value.
        if (mask0 == 0xffffffed.toInt()) {
            return SubmitCashReconciliationRequestContext.Expense(
                    expenseTypeId = expenseTypeId ?: throw Util.missingProperty("expenseTypeId", "expense_type_id", reader),
                    otherExpenseType = otherExpenseType,
                    vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                    attachmentTokens = attachmentTokens,
                    notes = notes,
            )
        } else {
            @Suppress("LocalVariableName")
            var constructorRef_I18N = constructorRef
            if (constructorRef_I18N == null) {
                // The parameter types follow declaration order, then the int mask and the marker
                // class; null is passed in the marker slot.
                constructorRef_I18N = SubmitCashReconciliationRequestContext.Expense::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, MutableList::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef_I18N
            }
            return constructorRef_I18N.newInstance(expenseTypeId ?: throw Util.missingProperty("expenseTypeId", "expense_type_id",
                    reader), otherExpenseType, vendor ?: throw Util.missingProperty("vendor", "vendor", reader), attachmentTokens,
                    notes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        `value`: SubmitCashReconciliationRequestContext.Expense?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("expense_type_id")
        stringAdapter.toJson(writer, `value`.expenseTypeId)
        writer.name("other_expense_type")
        nullableStringAdapter.toJson(writer, `value`.otherExpenseType)
        writer.name("vendor")
        stringAdapter.toJson(writer, `value`.vendor)
        writer.name("document_tokens")
        // Unless the writer is set to serialize nulls, Moshi drops a name whose value is null, so
        // null tokens or notes leave out their keys.
        nullableListOfStringAdapter.toJson(writer, `value`.attachmentTokens)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, `value`.notes)
        writer.endObject()
    }

    /**
     * The capacity of 68 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("SubmitCashReconciliationRequestContext.Expense").append(')')
        }
}
