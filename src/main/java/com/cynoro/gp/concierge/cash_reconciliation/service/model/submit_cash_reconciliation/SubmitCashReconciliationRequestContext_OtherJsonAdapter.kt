/*
 * Converts an Other to and from a JSON object with the keys notes and document_tokens, where
 * document_tokens maps onto attachmentTokens. fromJson collects the known keys into locals and
 * skips any others. Only notes is tracked in the default mask: if it was read, the primary
 * constructor runs; otherwise a reflected, cached synthetic constructor applies the Kotlin default
 * for notes. toJson writes both keys in a fixed order.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequestContext.Other
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubmitCashReconciliationRequestContext_OtherJsonAdapter(moshi: Moshi) : JsonAdapter<Other>() {
  /**
   * The index order here (notes is 0, document_tokens is 1) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notes", "document_tokens")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attachmentTokens")

  @Volatile
  private var constructorRef: Constructor<Other>? = null

  override fun fromJson(reader: JsonReader): Other {
    var notes: String? = null
    var attachmentTokens: List<String>? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notes = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 (value 1), which belongs to notes, the first constructor parameter. An
          // explicit JSON null still clears it, so null replaces the default.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> attachmentTokens = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFFFE means the notes key was present. Example: {} leaves mask0 at -1, so the else
    // branch lets the constructor default notes, and attachmentTokens is passed as null.
    return if (mask0 == 0xFFFFFFFE.toInt()) {
      Other(
          notes = notes,
          attachmentTokens = attachmentTokens,
      )
    } else {
      // The reflected signature is (String, List, int mask, marker). It is looked up on first need
      // and stored in the volatile constructorRef for reuse.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Other::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          notes,
          attachmentTokens,
          mask0,
          null,
      )
    }
  }

  /**
   * A null value throws; wrap the adapter in nullSafe() to accept nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: Other?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("document_tokens")
    nullableListOfStringAdapter.toJson(writer, value_.attachmentTokens)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("SubmitCashReconciliationRequestContext.Other").append(')')
  }
}
