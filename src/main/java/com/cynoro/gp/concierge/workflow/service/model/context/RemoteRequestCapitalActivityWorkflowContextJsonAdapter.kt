/*
 * Converts RemoteRequestCapitalActivityWorkflowContext to and from a JSON object for Moshi.
 * fromJson walks the object and sends each key, by its index in options, to a typed adapter. After
 * endObject it requires amountCalled, logIn, purpose and contacts before building the data class.
 * toJson writes all six keys in the same order as options. The two dates are the only optional
 * fields, so they get no null or missing checks.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import java.time.LocalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RemoteRequestCapitalActivityWorkflowContextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteRequestCapitalActivityWorkflowContext>() {
  /**
   * selectName returns a key's position here, so amount_called is 0 and contacts is 5, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_called", "due_date",
      "issue_date", "log_in", "purpose", "contacts")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "amountCalled")

  /**
   * Serves both due_date and issue_date; a JSON null and an absent key both leave the date null.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "dueDate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "logIn")

  /**
   * The List type is built with Types.newParameterizedType so Moshi can choose an adapter for
   * RemoteCapitalActivityContact elements; it is resolved once here.
   */
  private val listOfRemoteCapitalActivityContactAdapter:
      JsonAdapter<List<RemoteCapitalActivityContact>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, RemoteCapitalActivityContact::class.java), emptySet(), "contacts")

  /**
   * Capacity 65 covers the 21 characters of GeneratedJsonAdapter( plus 44 for the class name and
   * closing parenthesis.
   */
  override fun toString(): String =
      buildString(65) {
    append("GeneratedJsonAdapter(").append("RemoteRequestCapitalActivityWorkflowContext)")
  }

  override
      fun fromJson(reader: JsonReader): RemoteRequestCapitalActivityWorkflowContext {
    var amountCalled: String? = null
    var dueDate: LocalDate? = null
    var issueDate: LocalDate? = null
    // logIn is held as a nullable Boolean so that an unset key can be told apart from false.
    var logIn: Boolean? = null
    var purpose: String? = null
    var contacts: List<RemoteCapitalActivityContact>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amountCalled = stringAdapter.fromJson(reader)
          if (amountCalled == null) throw unexpectedNull("amountCalled", "amount_called", reader)
        }
        1 -> dueDate = nullableLocalDateAdapter.fromJson(reader)
        2 -> issueDate = nullableLocalDateAdapter.fromJson(reader)
        3 -> {
          logIn = booleanAdapter.fromJson(reader)
          // A JSON null for log_in throws here rather than defaulting to false.
          if (logIn == null) throw unexpectedNull("logIn", "log_in", reader)
        }
        4 -> {
          purpose = stringAdapter.fromJson(reader)
          if (purpose == null) throw unexpectedNull("purpose", "purpose", reader)
        }
        5 -> {
          contacts = listOfRemoteCapitalActivityContactAdapter.fromJson(reader)
          // An empty array is accepted; only a null or an absent key fails.
          if (contacts == null) throw unexpectedNull("contacts", "contacts", reader)
        }
        -1 -> {
          // Unknown keys are skipped along with their values so the reader stays positioned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are found only after the whole object is read, and the error names the
    // first missing field in this order.
    if (amountCalled == null) throw missingProperty("amountCalled", "amount_called", reader)
    if (logIn == null) throw missingProperty("logIn", "log_in", reader)
    if (purpose == null) throw missingProperty("purpose", "purpose", reader)
    if (contacts == null) throw missingProperty("contacts", "contacts", reader)
    return RemoteRequestCapitalActivityWorkflowContext(amountCalled = amountCalled, dueDate =
        dueDate, issueDate = issueDate, logIn = logIn, purpose = purpose, contacts = contacts)
  }

  override
      fun toJson(writer: JsonWriter, value_: RemoteRequestCapitalActivityWorkflowContext?): Unit {
    // Null input throws; wrap the adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_called")
    stringAdapter.toJson(writer, value_.amountCalled)
    writer.name("due_date")
    nullableLocalDateAdapter.toJson(writer, value_.dueDate)
    writer.name("issue_date")
    nullableLocalDateAdapter.toJson(writer, value_.issueDate)
    writer.name("log_in")
    booleanAdapter.toJson(writer, value_.logIn)
    writer.name("purpose")
    stringAdapter.toJson(writer, value_.purpose)
    writer.name("contacts")
    listOfRemoteCapitalActivityContactAdapter.toJson(writer, value_.contacts)
    writer.endObject()
  }
}
