/*
 * Converts RemoteManagementFeesDetails.RemotePartner to and from a JSON object with snake_case
 * keys, using Moshi. Four value adapters are obtained once from the Moshi instance, and both
 * directions send each field through the adapter for its type. Reading gathers fields into
 * nullable locals in whatever key order arrives. The partner is built only after the object
 * closes, so all eleven keys must be present and non-null. Writing emits all eleven keys in one
 * fixed order.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.core.common.util.CurrencyAmount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RemoteManagementFeesDetails_RemotePartnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteManagementFeesDetails.RemotePartner>() {
  /**
   * selectName returns a key's position in this list, so the case indexes 0 to 10 in fromJson
   * depend on this exact order; inserting a key in the middle shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partner_id", "partner_name",
      "partner_type", "has_amendment_or_side_letter", "calculation_base",
      "fee_participating_commitment", "fee_payable", "current_fee", "fee_rate", "itd_percentage",
      "itd_fees")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "partnerId")

  /**
   * One instance is shared by partnerName, partnerType, feeRate and itdPercentage, so the fee rate
   * and ITD percentage travel as JSON strings, not numbers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasAmendmentOrSideLetter")

  /**
   * This single instance serves all five CurrencyAmount fields (calculation base,
   * fee-participating commitment, fee payable, current fee, ITD fees), not only calculationBase.
   */
  private val currencyAmountAdapter: JsonAdapter<CurrencyAmount> =
      moshi.adapter(CurrencyAmount::class.java, emptySet(), "calculationBase")

  /**
   * Keys are written in the same order as in options, and each value is written by its type's
   * adapter between one name and the next.
   */
  public override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemotePartner?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partner_id")
    this.intAdapter.toJson(writer, value_.partnerId)
    writer.name("partner_name")
    this.stringAdapter.toJson(writer, value_.partnerName)
    writer.name("partner_type")
    this.stringAdapter.toJson(writer, value_.partnerType)
    writer.name("has_amendment_or_side_letter")
    this.booleanAdapter.toJson(writer, value_.hasAmendmentOrSideLetter)
    writer.name("calculation_base")
    this.currencyAmountAdapter.toJson(writer, value_.calculationBase)
    writer.name("fee_participating_commitment")
    this.currencyAmountAdapter.toJson(writer, value_.feeParticipatingCommitment)
    writer.name("fee_payable")
    this.currencyAmountAdapter.toJson(writer, value_.feePayable)
    writer.name("current_fee")
    this.currencyAmountAdapter.toJson(writer, value_.currentFee)
    writer.name("fee_rate")
    this.stringAdapter.toJson(writer, value_.feeRate)
    writer.name("itd_percentage")
    this.stringAdapter.toJson(writer, value_.itdPercentage)
    writer.name("itd_fees")
    this.currencyAmountAdapter.toJson(writer, value_.itdFees)
    writer.endObject()
  }

  /**
   * The nullable locals record which keys have been seen. A key repeated in the input is
   * reassigned, so its last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemotePartner {
    var partnerId: Int? = null
    var partnerName: String? = null
    var partnerType: String? = null
    var hasAmendmentorSideLetter: Boolean? = null
    var calculationBase: CurrencyAmount? = null
    var feeParticipatingCommitment: CurrencyAmount? = null
    var feePayable: CurrencyAmount? = null
    var currentFee: CurrencyAmount? = null
    var feeRate: String? = null
    var itdPercentage: String? = null
    var itdFees: CurrencyAmount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A key that is present with a null value fails here at once, naming both the property
          // and the JSON key, before the rest of the object is read.
          partnerId = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("partnerId",
              "partner_id", reader)
        }
        1 -> {
          partnerName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("partnerName",
              "partner_name", reader)
        }
        2 -> {
          partnerType = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("partnerType",
              "partner_type", reader)
        }
        3 -> {
          hasAmendmentorSideLetter =
              this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasAmendmentOrSideLetter",
              "has_amendment_or_side_letter", reader)
        }
        4 -> {
          calculationBase = this.currencyAmountAdapter.fromJson(reader) ?:
              throw unexpectedNull("calculationBase", "calculation_base", reader)
        }
        5 -> {
          feeParticipatingCommitment = this.currencyAmountAdapter.fromJson(reader) ?:
              throw unexpectedNull("feeParticipatingCommitment", "fee_participating_commitment",
              reader)
        }
        6 -> {
          feePayable = this.currencyAmountAdapter.fromJson(reader) ?: throw unexpectedNull("feePayable",
              "fee_payable", reader)
        }
        7 -> {
          currentFee = this.currencyAmountAdapter.fromJson(reader) ?: throw unexpectedNull("currentFee",
              "current_fee", reader)
        }
        8 -> {
          feeRate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("feeRate", "fee_rate",
              reader)
        }
        9 -> {
          itdPercentage = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("itdPercentage",
              "itd_percentage", reader)
        }
        10 -> {
          itdFees = this.currencyAmountAdapter.fromJson(reader) ?: throw unexpectedNull("itdFees",
              "itd_fees", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, including nested objects or arrays,
          // so the loop resumes at the next name; unknown keys never cause an error.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the presence checks below, so a missing key is reported only after the
    // whole object has been consumed.
    reader.endObject()
    // Each ?: throw reports the first absent key in constructor order; for example, input lacking
    // both fee_rate and itd_fees fails naming feeRate.
    return RemoteManagementFeesDetails.RemotePartner(
        partnerId = partnerId ?: throw missingProperty("partnerId", "partner_id", reader),
        partnerName = partnerName ?: throw missingProperty("partnerName", "partner_name", reader),
        partnerType = partnerType ?: throw missingProperty("partnerType", "partner_type", reader),
        hasAmendmentOrSideLetter = hasAmendmentorSideLetter ?: throw
            missingProperty("hasAmendmentOrSideLetter", "has_amendment_or_side_letter", reader),
        calculationBase = calculationBase ?: throw missingProperty("calculationBase",
            "calculation_base", reader),
        feeParticipatingCommitment = feeParticipatingCommitment ?: throw
            missingProperty("feeParticipatingCommitment", "fee_participating_commitment", reader),
        feePayable = feePayable ?: throw missingProperty("feePayable", "fee_payable", reader),
        currentFee = currentFee ?: throw missingProperty("currentFee", "current_fee", reader),
        feeRate = feeRate ?: throw missingProperty("feeRate", "fee_rate", reader),
        itdPercentage = itdPercentage ?: throw missingProperty("itdPercentage", "itd_percentage",
            reader),
        itdFees = itdFees ?: throw missingProperty("itdFees", "itd_fees", reader)
    )
  }

  /**
   * The capacity 63 matches the built text: 21 characters of prefix, plus 41 for the type name,
   * plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RemoteManagementFeesDetails.RemotePartner").append(')') }
}
