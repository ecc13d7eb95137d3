/*
 * Converts RemoteReviewManagementFeesApproveAndPayFboActionContext to and from a JSON object whose
 * keys are snake_case. Reading walks the object once and keeps each recognised value in a local
 * variable. After the object closes, it checks the required fields and builds the instance.
 * Writing emits all six keys in a fixed order. The three delegate adapters are obtained once from
 * the supplied Moshi instance in init and are shared by both directions.
 */
package com.cynoro.gp.concierge.workflow.service.model.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteReviewManagementFeesApproveAndPayFboActionContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteReviewManagementFeesApproveAndPayFboActionContext?>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 5 in
   * fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transfer_type",
      "transfer_amount", "pay_from_bank_account_id", "pay_to_bank_account_id",
      "auto_money_movement_consent", "processing_date")

  private val stringAdapter: JsonAdapter<String?>

  /**
   * Requested for the same String type as stringAdapter, but it is used only for transfer_amount,
   * whose null result is accepted rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  /**
   * Built from the primitive boolean type, and it is used only for auto_money_movement_consent.
   */
  private val booleanAdapter: JsonAdapter<Boolean?>

  init {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "transferType")

    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "transferAmount")

    this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "autoMoneyMovementConsent")
  }

  /**
   * A repeated key overwrites the earlier value, because each branch simply reassigns its local
   * variable.
   */
  override fun fromJson(reader: JsonReader): RemoteReviewManagementFeesApproveAndPayFboActionContext? {
    var transferType: String? = null
    var transferAmount: String? = null
    var payFromBankAccountId: String? = null
    var payToBankAccountId: String? = null
    var autoMoneyMovementConsent: Boolean? = null
    var processingDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Both the name and its value are skipped, so the reader stays positioned at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          transferType = this.stringAdapter.fromJson(reader)
          // A key that is present but decodes to null is rejected at once with the JSON name,
          // instead of being reported later as missing.
          if (transferType == null) {
            throw Util.unexpectedNull("transferType", "transfer_type", reader)
          }
        }
        // transfer_amount may be null or absent, and either way it reaches the constructor as
        // null.
        1 -> transferAmount = this.nullableStringAdapter.fromJson(reader)
        2 -> {
          payFromBankAccountId = this.stringAdapter.fromJson(reader)
          if (payFromBankAccountId == null) {
            throw Util.unexpectedNull("payFromBankAccountId", "pay_from_bank_account_id", reader)
          }
        }
        3 -> {
          payToBankAccountId = this.stringAdapter.fromJson(reader)
          if (payToBankAccountId == null) {
            throw Util.unexpectedNull("payToBankAccountId", "pay_to_bank_account_id", reader)
          }
        }
        4 -> {
          autoMoneyMovementConsent = this.booleanAdapter.fromJson(reader)
          if (autoMoneyMovementConsent == null) {
            throw Util.unexpectedNull("autoMoneyMovementConsent", "auto_money_movement_consent",
                reader)
          }
        }
        5 -> {
          processingDate = this.stringAdapter.fromJson(reader)
          if (processingDate == null) {
            throw Util.unexpectedNull("processingDate", "processing_date", reader)
          }
        }
      }
    }
    reader.endObject()
    // Absent required keys are checked in this order and only the first is reported; for example,
    // input lacking both pay_from_bank_account_id and processing_date fails on
    // pay_from_bank_account_id.
    if (transferType == null) {
      throw Util.missingProperty("transferType", "transfer_type", reader)
    } else if (payFromBankAccountId == null) {
      throw Util.missingProperty("payFromBankAccountId", "pay_from_bank_account_id", reader)
    } else if (payToBankAccountId == null) {
      throw Util.missingProperty("payToBankAccountId", "pay_to_bank_account_id", reader)
    } else if (autoMoneyMovementConsent == null) {
      throw Util.missingProperty("autoMoneyMovementConsent", "auto_money_movement_consent", reader)
    } else if (processingDate == null) {
      throw Util.missingProperty("processingDate", "processing_date", reader)
    } else {
      return RemoteReviewManagementFeesApproveAndPayFboActionContext(
          transferType = transferType,
          transferAmount = transferAmount, payFromBankAccountId = payFromBankAccountId,
          payToBankAccountId = payToBankAccountId,
          autoMoneyMovementConsent = autoMoneyMovementConsent,
          processingDate = processingDate)
    }
  }

  override fun toJson(writer: JsonWriter, remoteReviewManagementFeesApproveAndPayFboActionContext: RemoteReviewManagementFeesApproveAndPayFboActionContext?) {
    if (remoteReviewManagementFeesApproveAndPayFboActionContext == null) {
      // A null top-level value is refused here, so callers that need to write null must use the
      // nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      // Every key is named on every write, including transfer_amount when its value is null.
      writer.name("transfer_type")
      stringAdapter.toJson(writer, remoteReviewManagementFeesApproveAndPayFboActionContext.transferType)
      writer.name("transfer_amount")
      nullableStringAdapter.toJson(writer,
          remoteReviewManagementFeesApproveAndPayFboActionContext.transferAmount)
      writer.name("pay_from_bank_account_id")
      stringAdapter.toJson(writer,
          remoteReviewManagementFeesApproveAndPayFboActionContext.payFromBankAccountId)
      writer.name("pay_to_bank_account_id")
      stringAdapter.toJson(writer,
          remoteReviewManagementFeesApproveAndPayFboActionContext.payToBankAccountId)
      writer.name("auto_money_movement_consent")
      booleanAdapter.toJson(writer,
          remoteReviewManagementFeesApproveAndPayFboActionContext.autoMoneyMovementConsent)
      writer.name("processing_date")
      stringAdapter.toJson(writer,
          remoteReviewManagementFeesApproveAndPayFboActionContext.processingDate)
      writer.endObject()
    }
  }

  /**
   * The capacity 77 equals the length of the literal that is appended.
   */
  override fun toString(): String = buildString(77) {
    append("GeneratedJsonAdapter(RemoteReviewManagementFeesApproveAndPayFboActionContext)")
  }
}
