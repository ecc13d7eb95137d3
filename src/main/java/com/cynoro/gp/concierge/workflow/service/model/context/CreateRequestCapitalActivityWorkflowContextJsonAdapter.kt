/*
 * Converts CreateRequestCapitalActivityWorkflowContext to and from a JSON object with Moshi,
 * mapping each snake_case key to its property. Reading matches keys against a fixed option table
 * and stores each value in a nullable local. It builds the object only after every one of the nine
 * keys has been seen. Writing emits all nine keys in a fixed order through three shared delegate
 * adapters.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.Types

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

// CODE GENERATED. DO NOT MODIFY
class CreateRequestCapitalActivityWorkflowContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateRequestCapitalActivityWorkflowContext>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fund_uuid",
      "due_date", "amount_called_format", "amount_called", "issue_date",
      "log_in", "purpose", "contacts", "note")

  /**
   * One String delegate is shared by all seven String properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "fundId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "logIn")

  /**
   * Built from List<Integer> so that Moshi resolves an element adapter for boxed Int values.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Integer::class.javaObjectType), emptySet(), "contacts")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): CreateRequestCapitalActivityWorkflowContext {
    reader.beginObject()

    var fundId: String? = null
    var dueDate: String? = null
    var amountCalledFormat: String? = null
    var amountCalled: String? = null
    var issueDate: String? = null
    var logIn: Boolean? = null
    var purpose: String? = null
    var contacts: List<Int>? = null
    var note: String? = null
    while (reader.hasNext()) {
      // selectName gives the option index of a known key or -1; a key that appears twice is read
      // twice and the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, nested or not, so extra fields
          // do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for any of these non-null properties throws at once, naming both
          // the Kotlin property and the JSON key.
          fundId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundId",
              "fund_uuid", reader)
        }
        1 -> {
          dueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
              "due_date", reader)
        }
        2 -> {
          amountCalledFormat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "amountCalledFormat", "amount_called_format", reader)
        }
        3 -> {
          amountCalled = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "amountCalled", "amount_called", reader)
        }
        4 -> {
          issueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
              "issue_date", reader)
        }
        5 -> {
          logIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logIn", "log_in",
              reader)
        }
        6 -> {
          purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose",
              "purpose", reader)
        }
        7 -> {
          contacts = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contacts",
              "contacts", reader)
        }
        8 -> {
          note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note",
              reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which throws here; checks run in
    // argument order, so a payload missing both due_date and note reports dueDate.
    return CreateRequestCapitalActivityWorkflowContext(
        fundId = fundId ?: throw Util.missingProperty("fundId", "fund_uuid", reader),
        dueDate = dueDate ?: throw Util.missingProperty("dueDate", "due_date", reader),
        amountCalledFormat = amountCalledFormat ?: throw Util.missingProperty("amountCalledFormat",
            "amount_called_format", reader),
        amountCalled = amountCalled ?: throw Util.missingProperty("amountCalled", "amount_called",
            reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issue_date", reader),
        logIn = logIn ?: throw Util.missingProperty("logIn", "log_in", reader),
        purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader),
        note = note ?: throw Util.missingProperty("note", "note", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      CreateRequestCapitalActivityWorkflowContext?) {
    // The adapter itself rejects null; wrapping it with nullSafe() lets null be written as a JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so the output always has all nine keys, in option order.
    writer.beginObject()
    writer.name("fund_uuid")
    stringAdapter.toJson(writer, value_.fundId)
    writer.name("due_date")
    stringAdapter.toJson(writer, value_.dueDate)
    writer.name("amount_called_format")
    stringAdapter.toJson(writer, value_.amountCalledFormat)
    writer.name("amount_called")
    stringAdapter.toJson(writer, value_.amountCalled)
    writer.name("issue_date")
    stringAdapter.toJson(writer, value_.issueDate)
    writer.name("log_in")
    booleanAdapter.toJson(writer, value_.logIn)
    writer.name("purpose")
    stringAdapter.toJson(writer, value_.purpose)
    writer.name("contacts")
    listOfIntAdapter.toJson(writer, value_.contacts)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }

  /**
   * Capacity 65 is exactly the 21-character prefix, the 43-character class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("CreateRequestCapitalActivityWorkflowContext")
        .append(')')
  }
}
