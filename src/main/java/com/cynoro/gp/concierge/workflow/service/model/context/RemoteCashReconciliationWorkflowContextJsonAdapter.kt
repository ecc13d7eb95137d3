/*
 * Reads and writes RemoteCashReconciliationWorkflowContext as a JSON object for Moshi. fromJson
 * streams the object key by key. It matches each name against options by index and hands the value
 * to the adapter for that field's type. After the object closes, it checks that every required
 * field was seen and then builds the data class. toJson writes the six keys back in a fixed order
 * through the same adapters. The order in options and the numbered when branches in fromJson share
 * one numbering, so they must change together.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.cynoro.core.network.util.RemoteMonetaryValue

import java.time.LocalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RemoteCashReconciliationWorkflowContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteCashReconciliationWorkflowContext>() {
  /**
   * The position in this list is what selectName returns: transaction_amount is 0 and memo is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transaction_amount",
      "transaction_date", "bank_name", "bank_account_name", "masked_account_number", "memo")

  /**
   * The last argument only names the property for Moshi's error messages; each adapter is looked
   * up once here and reused on every call.
   */
  private val remoteMonetaryValueAdapter: JsonAdapter<RemoteMonetaryValue> =
      moshi.adapter(RemoteMonetaryValue::class.java, emptySet(), "transactionAmount")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "transactionDate")

  /**
   * Shared by all three required string fields; it can still return null for a JSON null, which
   * fromJson then rejects by hand.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bankAccountName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "memo")

  /**
   * Capacity 61 is exact: 21 characters for GeneratedJsonAdapter( plus 40 for the class name and
   * closing parenthesis.
   */
  override fun toString(): String =
      buildString(61) {
    append("GeneratedJsonAdapter(").append("RemoteCashReconciliationWorkflowContext)")
  }

  override fun fromJson(reader: JsonReader): RemoteCashReconciliationWorkflowContext {
    // Each local starts as null, meaning not seen yet; a repeated key simply overwrites the
    // earlier value.
    var transactionAmount: RemoteMonetaryValue? = null
    var transactionDate: LocalDate? = null
    var bankAccountName: String? = null
    var bankAccountHolder: String? = null
    var maskedBankAccountNumber: String? = null
    var memo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionAmount = remoteMonetaryValueAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once, while an absent key is only
          // caught after endObject.
          if (transactionAmount == null) throw unexpectedNull("transactionAmount",
              "transaction_amount", reader)
        }
        1 -> {
          transactionDate = localDateAdapter.fromJson(reader)
          if (transactionDate == null) throw unexpectedNull("transactionDate", "transaction_date",
              reader)
        }
        2 -> {
          bankAccountName = stringAdapter.fromJson(reader)
          if (bankAccountName == null) throw unexpectedNull("bankAccountName", "bank_name", reader)
        }
        3 -> {
          bankAccountHolder = stringAdapter.fromJson(reader)
          if (bankAccountHolder == null) throw unexpectedNull("bankAccountHolder",
              "bank_account_name", reader)
        }
        4 -> {
          maskedBankAccountNumber = stringAdapter.fromJson(reader)
          if (maskedBankAccountNumber == null) throw unexpectedNull("maskedBankAccountNumber",
              "masked_account_number", reader)
        }
        // memo accepts both an explicit null and an absent key, and is left null either way.
        5 -> memo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value are skipped to keep the reader aligned; unknown keys are ignored, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here means its key never appeared; memo has no check because
    // null is valid for it.
    if (transactionAmount == null) throw missingProperty("transactionAmount", "transaction_amount",
        reader)
    if (transactionDate == null) throw missingProperty("transactionDate", "transaction_date",
        reader)
    if (bankAccountName == null) throw missingProperty("bankAccountName", "bank_name", reader)
    if (bankAccountHolder == null) throw missingProperty("bankAccountHolder", "bank_account_name",
        reader)
    if (maskedBankAccountNumber == null) throw missingProperty("maskedBankAccountNumber",
        "masked_account_number", reader)
    return RemoteCashReconciliationWorkflowContext(transactionAmount = transactionAmount,
        transactionDate = transactionDate, bankAccountName = bankAccountName,
        bankAccountHolder = bankAccountHolder, maskedBankAccountNumber =
        maskedBankAccountNumber, memo = memo)
  }

  override fun toJson(writer: JsonWriter, value_: RemoteCashReconciliationWorkflowContext?): Unit {
    // A null value throws; callers that need to write null must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction_amount")
    remoteMonetaryValueAdapter.toJson(writer, value_.transactionAmount)
    writer.name("transaction_date")
    localDateAdapter.toJson(writer, value_.transactionDate)
    writer.name("bank_name")
    stringAdapter.toJson(writer, value_.bankAccountName)
    writer.name("bank_account_name")
    stringAdapter.toJson(writer, value_.bankAccountHolder)
    writer.name("masked_account_number")
    stringAdapter.toJson(writer, value_.maskedBankAccountNumber)
    writer.name("memo")
    nullableStringAdapter.toJson(writer, value_.memo)
    writer.endObject()
  }
}
