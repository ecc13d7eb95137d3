/*
 * Converts the JSON body of a capital-activity details response into RemoteCapitalActivityDetails
 * and back, mapping snake_case keys to the class's properties. Reading walks the object once,
 * matching each key against a fixed options table and parsing its value with a per-type adapter
 * into a local variable. After the object closes, the constructor is called, and any required
 * value still unset fails. Writing emits every property under its key in one fixed order. The
 * adapters are built once from the Moshi instance given to the constructor and are shared by both
 * directions.
 */
package com.cynoro.gp.concierge.capital_activity.service

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RemoteCapitalActivityDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCapitalActivityDetails>() {
  /**
   * The position of each key in this table is the index selectName returns, so the branches in
   * fromJson must keep the same order. For example, "total_due_to_fund" is index 8 and lands in
   * totalDueToFund. Inserting a key anywhere but the end shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fund_id",
      "due_date", "date_of_notice", "contacts", "login_required", "mailing_address",
      "payment_details", "total_due_to_fund", "total_due_to_investor",
      "total_post_call_amount", "total_post_distribution_amount", "total_commitment",
      "total_post_call_percent", "total_post_distribution_percent", "pdf_preview_url",
      "paid_amount", "rows")

  /**
   * Shared by id, the seven total and percent fields and pdf_preview_url; all are carried as text,
   * so amounts and percents keep whatever form the server sends.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Only fund_id uses this adapter, looked up by the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "fundId")

  /**
   * Same String lookup as stringAdapter, but the properties it fills accept null, so a JSON null
   * simply leaves the field null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dueDate")

  private val nullableListOfRemoteCapitalActivityContactAdapter:
      JsonAdapter<List<RemoteCapitalActivityDetails.RemoteCapitalActivityContact>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          RemoteCapitalActivityDetails.RemoteCapitalActivityContact::class.java), emptySet(),
          "contacts")

  /**
   * Looked up by the boxed Boolean type so that login_required can be absent or null rather than
   * defaulting to false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "logInRequired")

  private val nullableRemoteCapitalActivityMailingAddressAdapter:
      JsonAdapter<RemoteCapitalActivityDetails.RemoteCapitalActivityMailingAddress?> =
          moshi.adapter(RemoteCapitalActivityDetails.RemoteCapitalActivityMailingAddress::class.java,
          emptySet(), "mailingAddress")

  private val nullableRemoteCapitalActivityPaymentDetailsAdapter:
      JsonAdapter<RemoteCapitalActivityDetails.RemoteCapitalActivityPaymentDetails?> =
          moshi.adapter(RemoteCapitalActivityDetails.RemoteCapitalActivityPaymentDetails::class.java,
          emptySet(), "paymentDetails")

  /**
   * Unlike contacts, the rows list is typed non-null, so a null rows value is rejected in
   * fromJson.
   */
  private val listOfRemoteCapitalActivityRowAdapter:
      JsonAdapter<List<RemoteCapitalActivityDetails.RemoteCapitalActivityRow>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          RemoteCapitalActivityDetails.RemoteCapitalActivityRow::class.java), emptySet(), "rows")

  /**
   * Returns a fixed label naming the target type, which is what appears when the adapter is
   * printed in logs or errors.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoteCapitalActivityDetails")
      append(')')
      }

  /**
   * Each local starts null, meaning "not seen yet". That lets the constructor step tell a missing
   * required key (missingProperty) apart from an explicit null, which the branches reject at once
   * with unexpectedNull. If a key repeats, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RemoteCapitalActivityDetails {
    var id: String? = null
    var fundId: Int? = null
    var dueDate: String? = null
    var dateOfNotice: String? = null
    var contacts: List<RemoteCapitalActivityDetails.RemoteCapitalActivityContact>? = null
    var logInRequired: Boolean? = null
    var mailingAddress: RemoteCapitalActivityDetails.RemoteCapitalActivityMailingAddress? = null
    var paymentDetails: RemoteCapitalActivityDetails.RemoteCapitalActivityPaymentDetails? = null
    var totalDueToFund: String? = null
    var totalDueToInvestor: String? = null
    var totalPostCallAmount: String? = null
    var totalPostDistributionAmount: String? = null
    var totalCommitment: String? = null
    var totalPostCallPercent: String? = null
    var totalPostDistributionPercent: String? = null
    var pdfPreviewUrl: String? = null
    var paidAmount: String? = null
    var rows: List<RemoteCapitalActivityDetails.RemoteCapitalActivityRow>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(options)) {
        0 -> {
             // A JSON null comes back as null and is rejected immediately, naming both the
             // property and its JSON key in the error.
             id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }

        1 -> {
             fundId = intAdapter.fromJson(reader) ?: throw unexpectedNull("fundId", "fund_id", reader)
        }

        2 -> {
             // Optional: a missing due_date and a JSON null both leave dueDate null, and no date
             // parsing happens here.
             dueDate = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
             dateOfNotice = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
             contacts = nullableListOfRemoteCapitalActivityContactAdapter.fromJson(reader)
        }

        5 -> {
             logInRequired = nullableBooleanAdapter.fromJson(reader)
        }

        6 -> {
             mailingAddress =
                 nullableRemoteCapitalActivityMailingAddressAdapter.fromJson(reader)
        }

        7 -> {
             paymentDetails =
                 nullableRemoteCapitalActivityPaymentDetailsAdapter.fromJson(reader)
        }

        8 -> {
             // Required text totals: a null fails here, and an absent key fails later at
             // construction.
             totalDueToFund = stringAdapter.fromJson(reader) ?: throw unexpectedNull("totalDueToFund",
                 "total_due_to_fund", reader)
        }

        9 -> {
             totalDueToInvestor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("totalDueToInvestor",
                 "total_due_to_investor", reader)
        }

        10 -> {
             totalPostCallAmount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("totalPostCallAmount",
                 "total_post_call_amount", reader)
        }

        11 -> {
             totalPostDistributionAmount = stringAdapter.fromJson(reader)
                 ?: throw unexpectedNull("totalPostDistributionAmount", "total_post_distribution_amount",
                 reader)
        }

        12 -> {
             totalCommitment = stringAdapter.fromJson(reader) ?: throw unexpectedNull("totalCommitment",
                 "total_commitment", reader)
        }

        13 -> {
             totalPostCallPercent = stringAdapter.fromJson(reader)
                 ?: throw unexpectedNull("totalPostCallPercent", "total_post_call_percent", reader)
        }

        14 -> {
             totalPostDistributionPercent = stringAdapter.fromJson(reader)
                 ?: throw unexpectedNull("totalPostDistributionPercent", "total_post_distribution_percent",
                 reader)
        }

        15 -> {
             pdfPreviewUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pdfPreviewUrl",
                 "pdf_preview_url", reader)
        }

        16 -> {
             paidAmount = nullableStringAdapter.fromJson(reader)
        }

        17 -> {
             rows = listOfRemoteCapitalActivityRowAdapter.fromJson(reader) ?: throw unexpectedNull("rows", "rows",
                 reader)
        }

        -1 -> {
             // Unknown name, skip it.
             reader.skipName()
             // skipValue consumes the whole value, including any nested object or array, so
             // parsing resumes at the next key.
             reader.skipValue()
        }
      }
    }
    // Must come before construction so the reader is positioned after this object for whatever
    // parent adapter is reading.
    reader.endObject()
    // Seven properties pass through as possibly null. The eleven required ones throw
    // missingProperty when their key never appeared; for example, a body without "rows" fails here
    // even if every other key is present.
    return RemoteCapitalActivityDetails(
        id = id ?: throw missingProperty("id", "id", reader),
        fundId = fundId ?: throw missingProperty("fundId", "fund_id", reader),
        dueDate = dueDate,
        dateOfNotice = dateOfNotice,
        contacts = contacts,
        logInRequired = logInRequired,
        mailingAddress = mailingAddress,
        paymentDetails = paymentDetails,
        totalDueToFund = totalDueToFund ?: throw missingProperty("totalDueToFund", "total_due_to_fund", reader),
        totalDueToInvestor = totalDueToInvestor ?: throw missingProperty("totalDueToInvestor",
            "total_due_to_investor", reader),
        totalPostCallAmount = totalPostCallAmount ?: throw missingProperty("totalPostCallAmount",
            "total_post_call_amount", reader),
        totalPostDistributionAmount = totalPostDistributionAmount ?: throw
            missingProperty("totalPostDistributionAmount", "total_post_distribution_amount", reader),
        totalCommitment = totalCommitment ?: throw missingProperty("totalCommitment", "total_commitment", reader),
        totalPostCallPercent = totalPostCallPercent ?: throw missingProperty("totalPostCallPercent",
            "total_post_call_percent", reader),
        totalPostDistributionPercent = totalPostDistributionPercent ?: throw
            missingProperty("totalPostDistributionPercent", "total_post_distribution_percent", reader),
        pdfPreviewUrl = pdfPreviewUrl ?: throw missingProperty("pdfPreviewUrl", "pdf_preview_url", reader),
        paidAmount = paidAmount,
        rows = rows ?: throw missingProperty("rows", "rows", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteCapitalActivityDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same names fromJson reads, in the same order as options, so this
    // output maps back to the same properties when read again.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fund_id")
    intAdapter.toJson(writer, value_.fundId)
    writer.name("due_date")
    // For nullable properties, a null value goes to the writer as a JSON null; whether the key is
    // kept then depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.dueDate)
    writer.name("date_of_notice")
    nullableStringAdapter.toJson(writer, value_.dateOfNotice)
    writer.name("contacts")
    nullableListOfRemoteCapitalActivityContactAdapter.toJson(writer, value_.contacts)
    writer.name("login_required")
    nullableBooleanAdapter.toJson(writer, value_.logInRequired)
    writer.name("mailing_address")
    nullableRemoteCapitalActivityMailingAddressAdapter.toJson(writer, value_.mailingAddress)
    writer.name("payment_details")
    nullableRemoteCapitalActivityPaymentDetailsAdapter.toJson(writer, value_.paymentDetails)
    writer.name("total_due_to_fund")
    stringAdapter.toJson(writer, value_.totalDueToFund)
    writer.name("total_due_to_investor")
    stringAdapter.toJson(writer, value_.totalDueToInvestor)
    writer.name("total_post_call_amount")
    stringAdapter.toJson(writer, value_.totalPostCallAmount)
    writer.name("total_post_distribution_amount")
    stringAdapter.toJson(writer, value_.totalPostDistributionAmount)
    writer.name("total_commitment")
    stringAdapter.toJson(writer, value_.totalCommitment)
    writer.name("total_post_call_percent")
    stringAdapter.toJson(writer, value_.totalPostCallPercent)
    writer.name("total_post_distribution_percent")
    stringAdapter.toJson(writer, value_.totalPostDistributionPercent)
    writer.name("pdf_preview_url")
    stringAdapter.toJson(writer, value_.pdfPreviewUrl)
    writer.name("paid_amount")
    nullableStringAdapter.toJson(writer, value_.paidAmount)
    writer.name("rows")
    listOfRemoteCapitalActivityRowAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }
}
