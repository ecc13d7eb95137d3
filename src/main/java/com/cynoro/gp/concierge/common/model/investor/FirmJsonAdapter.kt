package com.cynoro.gp.concierge.common.model.investor

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

public class FirmJsonAdapter(
  moshi: o0,
) : t_2<Firm>() {
  /**
   * Order matters here: index 0 is id and index 1 is name in the read loop below.
   */
  private val options: x_2 = x_2.a("id", "name")

  private val idAdapter: t_2<Firm.Id> = moshi.b(Firm.Id::class.java, emptySet(),
      "id")

  private val stringAdapter: t_2<String> = moshi.b(String::class.java, emptySet(),
      "name")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: z_2): Firm? {
    var id: Firm.Id? = null
    var name: String? = null
    reader.d()
    while (reader.t()) {
      when (reader.r0(options)) {
        // An explicit null for either key throws instead of being stored.
        0 -> id = idAdapter.fromJson(reader) ?: throw f_2.m("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw f_2.m("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.t0()
          reader.u0()
        }
      }
    }
    reader.j()
    // A key missing from the object only throws here, after the whole object has been read.
    return Firm(
        id = id ?: throw f_2.g("id", "id", reader),
        name = name ?: throw f_2.g("name", "name", reader)
    )
  }

  public override fun toJson(writer: f0_2, value: Firm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.z("id")
    idAdapter.toJson(writer, value.id)
    writer.z("name")
    stringAdapter.toJson(writer, value.name)
    writer.o()
  }

  /**
   * 26 is the length of "GeneratedJsonAdapter(Firm)".
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Firm").append(')') }
}
