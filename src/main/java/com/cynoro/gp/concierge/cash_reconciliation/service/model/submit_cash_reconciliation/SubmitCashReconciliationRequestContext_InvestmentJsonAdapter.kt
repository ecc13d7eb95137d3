/*
 * Converts an Investment to and from a JSON object whose keys issuer_id, document_tokens and notes
 * map onto issuerId, attachmentTokens and notes. fromJson reads the keys in any order into locals
 * and skips unknown ones. It then builds the object with the primary constructor, or, when notes
 * was absent, with Kotlin's synthetic defaults constructor, which it finds by reflection once and
 * caches. toJson writes the three keys in a fixed order.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequestContext.Investment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubmitCashReconciliationRequestContext_InvestmentJsonAdapter(moshi: Moshi) : JsonAdapter<Investment>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the 0, 1 and
   * 2 branches in fromJson. Here document_tokens is the JSON name for attachmentTokens.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("issuer_id", "document_tokens", "notes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "issuerId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachmentTokens")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")

  @Volatile
  private var constructorRef: Constructor<Investment>? = null

  override fun fromJson(reader: JsonReader): Investment {
    var issuerId: String? = null
    var attachmentTokens: List<String>? = null
    var notes: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // issuer_id is the only required key, so an explicit JSON null fails here with
        // unexpectedNull, not later.
        0 -> issuerId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("issuerId", "issuer_id", reader)
        1 -> attachmentTokens = nullableListOfStringAdapter.fromJson(reader)
        2 -> {
          notes = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (value 4), which belongs to the third constructor parameter, notes. If
          // notes is the only key that clears a bit, mask0 ends as 0xFFFFFFFB.
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Equality holds only when notes was read. In that case every parameter is known and the
    // primary constructor is used. Otherwise the mask tells the synthetic constructor to use the
    // Kotlin default for notes, because bit 2 is still set.
    return if (mask0 == 0xFFFFFFFB.toInt()) {
      Investment(
          issuerId = issuerId ?: throw Util.missingProperty("issuerId", "issuer_id", reader),
          attachmentTokens = attachmentTokens,
          notes = notes,
      )
    } else {
      // The synthetic constructor takes the three properties, then the int mask, then a marker
      // argument, which is passed as null below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Investment::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // A missing issuer_id throws missingProperty before anything is constructed. Example:
      // {"issuer_id":"a"} leaves mask0 at -1, so the default for notes is applied.
      localConstructor.newInstance(
          issuerId ?: throw Util.missingProperty("issuerId", "issuer_id", reader),
          attachmentTokens,
          notes,
          mask0,
          null,
      )
    }
  }

  /**
   * A null value throws, so a nullable field of this type needs the adapter wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Investment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The keys are written in declaration order. Whether null attachmentTokens or notes appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("issuer_id")
    stringAdapter.toJson(writer, value_.issuerId)
    writer.name("document_tokens")
    nullableListOfStringAdapter.toJson(writer, value_.attachmentTokens)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.endObject()
  }

  override fun toString(): String = buildString(71) {
    append("GeneratedJsonAdapter(").append("SubmitCashReconciliationRequestContext.Investment").append(')')
  }
}
