package com.cynoro.gp.concierge.workflow.service.model.context

import j8.c_2

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2

import pb.f_2

// CODE GENERATED. DO NOT MODIFY
class CreateRequestCapitalActivityWorkflowContextJsonAdapter(
  moshi: o0
) : t_2<CreateRequestCapitalActivityWorkflowContext>() {
  /**
   * Each name's position is the index matched in fromJson's when, from 0 to 8. Reordering this
   * list without the branches would assign values to the wrong fields.
   */
  private val options: x_2 = x_2.a("fund_uuid",
      "due_date", "amount_called_format", "amount_called", "issue_date",
      "log_in", "purpose", "contacts", "note")

  private val stringAdapter: t_2<String> = moshi.b(String::class.java,
      emptySet(), "fundId")

  private val booleanAdapter: t_2<Boolean> = moshi.b(Boolean::class.java,
      emptySet(), "logIn")

  /**
   * List elements use the boxed Integer type, because a List cannot hold primitive ints.
   */
  private val listOfIntAdapter: t_2<List<Int>> = moshi.b(c_2.h0(List::class.java,
      Integer::class.javaObjectType), emptySet(), "contacts")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: z_2): CreateRequestCapitalActivityWorkflowContext {
    reader.d()

    // Every slot starts null so the checks after the loop can tell an absent key from a read one.
    var fundId: String? = null
    var dueDate: String? = null
    var amountCalledFormat: String? = null
    var amountCalled: String? = null
    var issueDate: String? = null
    var logIn: Boolean? = null
    var purpose: String? = null
    var contacts: List<Int>? = null
    var note: String? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.t()) {
      when (reader.r0(options)) {
        -1 -> {
          reader.t0()
          reader.u0()
        }
        0 -> {
          // A present key with a null value throws here. A missing key instead throws in the
          // constructor call below.
          fundId = stringAdapter.fromJson(reader) ?: throw f_2.m("fundId",
              "fund_uuid", reader)
        }
        1 -> {
          dueDate = stringAdapter.fromJson(reader) ?: throw f_2.m("dueDate",
              "due_date", reader)
        }
        2 -> {
          amountCalledFormat = stringAdapter.fromJson(reader) ?: throw f_2.m(
              "amountCalledFormat", "amount_called_format", reader)
        }
        3 -> {
          amountCalled = stringAdapter.fromJson(reader) ?: throw f_2.m(
              "amountCalled", "amount_called", reader)
        }
        4 -> {
          issueDate = stringAdapter.fromJson(reader) ?: throw f_2.m("issueDate",
              "issue_date", reader)
        }
        5 -> {
          logIn = booleanAdapter.fromJson(reader) ?: throw f_2.m("logIn", "log_in",
              reader)
        }
        6 -> {
          purpose = stringAdapter.fromJson(reader) ?: throw f_2.m("purpose",
              "purpose", reader)
        }
        7 -> {
          contacts = listOfIntAdapter.fromJson(reader) ?: throw f_2.m("contacts",
              "contacts", reader)
        }
        8 -> {
          note = stringAdapter.fromJson(reader) ?: throw f_2.m("note", "note",
              reader)
        }
      }
    }
    reader.j()
    return CreateRequestCapitalActivityWorkflowContext(
        fundId = fundId ?: throw f_2.g("fundId", "fund_uuid", reader),
        dueDate = dueDate ?: throw f_2.g("dueDate", "due_date", reader),
        amountCalledFormat = amountCalledFormat ?: throw f_2.g("amountCalledFormat",
            "amount_called_format", reader),
        amountCalled = amountCalled ?: throw f_2.g("amountCalled", "amount_called",
            reader),
        issueDate = issueDate ?: throw f_2.g("issueDate", "issue_date", reader),
        logIn = logIn ?: throw f_2.g("logIn", "log_in", reader),
        purpose = purpose ?: throw f_2.g("purpose", "purpose", reader),
        contacts = contacts ?: throw f_2.g("contacts", "contacts", reader),
        note = note ?: throw f_2.g("note", "note", reader)
    )
  }

  override fun toJson(writer: f0_2, value_:
      CreateRequestCapitalActivityWorkflowContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // All nine keys are always written in this fixed order, and none is omitted.
    writer.z("fund_uuid")
    stringAdapter.toJson(writer, value_.fundId)
    writer.z("due_date")
    stringAdapter.toJson(writer, value_.dueDate)
    writer.z("amount_called_format")
    stringAdapter.toJson(writer, value_.amountCalledFormat)
    writer.z("amount_called")
    stringAdapter.toJson(writer, value_.amountCalled)
    writer.z("issue_date")
    stringAdapter.toJson(writer, value_.issueDate)
    writer.z("log_in")
    booleanAdapter.toJson(writer, value_.logIn)
    writer.z("purpose")
    stringAdapter.toJson(writer, value_.purpose)
    writer.z("contacts")
    listOfIntAdapter.toJson(writer, value_.contacts)
    writer.z("note")
    stringAdapter.toJson(writer, value_.note)
    writer.o()
  }

  /**
   * The capacity is 65: 21 characters for "GeneratedJsonAdapter(", 43 for the class name, and 1
   * for ')'.
   */
  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("CreateRequestCapitalActivityWorkflowContext")
        .append(')')
  }
}
