/*
 * Converts CashReconciliationWorkflowContext to and from a JSON object whose six keys match its
 * constructor fields. fromJson matches each name against the options table by position and decodes
 * the value with the adapter for that type into a nullable local. The context is built only after
 * endObject, so key order in the input does not matter. Every field except memo must be present
 * and non-null. toJson writes the keys in a fixed order.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.core.common.util.CurrencyAmount

import java.time.LocalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CashReconciliationWorkflowContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashReconciliationWorkflowContext>() {
  /**
   * The position of each name here is the selectName result handled below, from 0 for
   * transactionAmount to 5 for memo, so reordering these names means renumbering every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionAmount",
      "transactionDate", "bankName", "bankAccountHolder", "maskedBankAccountNumber", "memo")

  private val currencyAmountAdapter: JsonAdapter<CurrencyAmount> =
      moshi.adapter(CurrencyAmount::class.java, emptySet(), "transactionAmount")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "transactionDate")

  /**
   * It was looked up under bankName, but this one non-null string adapter also serves
   * bankAccountHolder and maskedBankAccountNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankName")

  /**
   * A separate nullable adapter for memo, so a JSON null decodes to null instead of throwing as
   * the required strings do.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "memo")

  override fun toString(): String =
      buildString(55) { append("GeneratedJsonAdapter(CashReconciliationWorkflowContext)") }

  override fun fromJson(reader: JsonReader): CashReconciliationWorkflowContext {
    var transactionAmount: CurrencyAmount? = null
    var transactionDate: LocalDate? = null
    var bankName: kotlin.String? = null
    var bankAccountHolder: kotlin.String? = null
    var maskedBankAccountNumber: kotlin.String? = null
    var memo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionAmount = currencyAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionAmount", "transactionAmount", reader)
        }
        1 -> {
          transactionDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionDate", "transactionDate", reader)
        }
        2 -> {
          bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName",
              "bankName", reader)
        }
        3 -> {
          bankAccountHolder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bankAccountHolder", "bankAccountHolder", reader)
        }
        4 -> {
          maskedBankAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maskedBankAccountNumber", "maskedBankAccountNumber", reader)
        }
        5 -> {
          // A null memo and an absent memo both leave this local null, so the two inputs produce
          // the same context.
          memo = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared, which is reported as
    // a missing property; a key present with a null value was already rejected in its branch.
    return CashReconciliationWorkflowContext(transactionAmount = transactionAmount ?: throw
        Util.missingProperty("transactionAmount", "transactionAmount", reader), transactionDate =
        transactionDate ?: throw Util.missingProperty("transactionDate", "transactionDate", reader),
        bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
        bankAccountHolder = bankAccountHolder ?: throw Util.missingProperty("bankAccountHolder",
            "bankAccountHolder", reader), maskedBankAccountNumber = maskedBankAccountNumber ?: throw
        Util.missingProperty("maskedBankAccountNumber", "maskedBankAccountNumber", reader),
        memo = memo)
  }

  override fun toJson(writer: JsonWriter, value: CashReconciliationWorkflowContext?) {
    value.let {
      if (it == null) throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.") else it
    }.also { value_ ->
      writer.beginObject()
      // Keys are written in the same order as the options table, with each value passed to the
      // same adapter used to read it.
      writer.name("transactionAmount")
      currencyAmountAdapter.toJson(writer, value_.transactionAmount)
      writer.name("transactionDate")
      localDateAdapter.toJson(writer, value_.transactionDate)
      writer.name("bankName")
      stringAdapter.toJson(writer, value_.bankName)
      writer.name("bankAccountHolder")
      stringAdapter.toJson(writer, value_.bankAccountHolder)
      writer.name("maskedBankAccountNumber")
      stringAdapter.toJson(writer, value_.maskedBankAccountNumber)
      writer.name("memo")
      nullableStringAdapter.toJson(writer, value_.memo)
      writer.endObject()
    }
  }
}
