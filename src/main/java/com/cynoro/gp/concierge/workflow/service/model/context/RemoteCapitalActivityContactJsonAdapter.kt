package com.cynoro.gp.concierge.workflow.service.model.context

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2

import pb.f_2

// CODE GENERATED. DO NOT MODIFY
class RemoteCapitalActivityContactJsonAdapter(
  moshi: o0
) : t_2<RemoteCapitalActivityContact>() {
  /**
   * Each name's position is the index matched in fromJson's when, from 0 to 2.
   */
  private val options: x_2 = x_2.a("id",
      "full_name", "is_staff")

  private val nullableIntAdapter: t_2<Int?> = moshi.b(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: t_2<String?> = moshi.b(String::class.java,
      emptySet(), "fullName")

  private val booleanAdapter: t_2<Boolean> = moshi.b(Boolean::class.java,
      emptySet(), "isStaff")

  override fun fromJson(reader: z_2): RemoteCapitalActivityContact {
    reader.d()

    var id: Int? = null
    var fullName: String? = null
    var isStaff: Boolean? = null
    while (reader.t()) {
      when (reader.r0(options)) {
        -1 -> {
          reader.t0()
          reader.u0()
        }
        // A missing or null id or full_name is kept as null. Only is_staff is required, and it
        // rejects both cases.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> {
          isStaff = booleanAdapter.fromJson(reader) ?: throw f_2.m("isStaff",
              "is_staff", reader)
        }
      }
    }
    reader.j()
    return RemoteCapitalActivityContact(
        id = id,
        fullName = fullName,
        isStaff = isStaff ?: throw f_2.g("isStaff", "is_staff", reader)
    )
  }

  override fun toJson(writer: f0_2, value_: RemoteCapitalActivityContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.z("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.z("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.z("is_staff")
    booleanAdapter.toJson(writer, value_.isStaff)
    writer.o()
  }

  /**
   * The capacity is 50: 21 characters for "GeneratedJsonAdapter(", 28 for the class name, and 1
   * for ')'.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RemoteCapitalActivityContact")
        .append(')')
  }
}
