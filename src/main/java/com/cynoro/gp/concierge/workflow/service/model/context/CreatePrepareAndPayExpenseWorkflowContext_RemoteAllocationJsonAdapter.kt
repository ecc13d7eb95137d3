/*
 * Converts CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation to and from JSON with Moshi,
 * using a non-null string adapter for bank_account_id and a nullable one for the other three keys.
 * fromJson records in a bitmask which of the three defaultable keys appeared. When all three were
 * present it builds the object through the primary constructor, and otherwise through a cached
 * reflective defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePrepareAndPayExpenseWorkflowContext_RemoteAllocationJsonAdapter(
  moshi: Moshi
) :
    JsonAdapter<CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation>() {
  /**
   * selectName returns indexes 0 to 3 in this order, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "bank_account_id",
      "memo_line", "financial_account_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankAccountId")

  /**
   * Cached defaults constructor, looked up on the first object that lacks an optional key.
   */
  @Volatile
  private var constructorRef: Constructor<CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation>? = null

  override fun fromJson(reader: JsonReader): CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation {
    var amount: String? = null
    var bankAccountId: String? = null
    var memoLine: String? = null
    var financialAccountId: String? = null
    // Bits 0, 2 and 3 match the parameters with defaults; bit 1 is never cleared because
    // bankAccountId has no default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          bankAccountId = stringAdapter.fromJson(reader)
          // bank_account_id rejects an explicit null; an absent key is caught after the loop.
          if (bankAccountId == null) {
            throw Util.unexpectedNull("bankAccountId", "bank_account_id", reader)
          }
        }
        2 -> {
          memoLine = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          financialAccountId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three optional keys were read: -1 with bits 0, 2 and 3 cleared is 0xfffffff2.
    if (mask == 0xfffffff2.toInt()) {
      if (bankAccountId == null) {
        throw Util.missingProperty("bankAccountId", "bank_account_id", reader)
      }
      return CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation(
          amount,
          bankAccountId,
          memoLine,
          financialAccountId
      )
    } else {
      // Example: an object with only amount and bank_account_id leaves mask 0xfffffffe, so
      // memoLine and financialAccountId take their null defaults.
      val localConstructor:
          Constructor<CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation>? =
          this.constructorRef
      val constructor:
          Constructor<CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation> = localConstructor
          ?: CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val args: Array<Any?> = arrayOfNulls(6)
      args[0] = amount
      if (bankAccountId == null) {
        throw Util.missingProperty("bankAccountId", "bank_account_id", reader)
      } else {
        args[1] = bankAccountId
        args[2] = memoLine
        args[3] = financialAccountId
        // Set bits select which of args[0], args[2] and args[3] the constructor replaces with
        // defaults; args[5] fills the marker parameter.
        args[4] = mask
        args[5] = null
        val result: CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation = constructor.newInstance(*args)
        return result
      }
    }
  }

  /**
   * A null value throws, so callers that need null output must use the nullSafe wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter,
      value: CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("amount")
      nullableStringAdapter.toJson(writer, value.amount)
      writer.name("bank_account_id")
      stringAdapter.toJson(writer, value.bankAccountId)
      writer.name("memo_line")
      nullableStringAdapter.toJson(writer, value.memoLine)
      writer.name("financial_account_id")
      nullableStringAdapter.toJson(writer, value.financialAccountId)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // Capacity 80 is the exact length of the appended text.
    val builder: StringBuilder = StringBuilder(80)
    builder.append("GeneratedJsonAdapter(CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation)")
    return builder.toString()
  }
}
