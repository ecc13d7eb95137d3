/*
 * Maps a RemoteEntity to and from a JSON object with five keys. Three adapters from Moshi are
 * shared across the fields. The Int adapter serves both id and entity_type, the nullable String
 * adapter serves uuid and the other nullable string, and the non-null String adapter serves name.
 * fromJson gathers values into nullable locals in whatever order the keys arrive, then builds the
 * entity. It throws if id, name or entity_type is null or missing, and leaves the two nullable
 * strings null when they are absent.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RemoteBankAccount_RemoteEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteBankAccount.RemoteEntity>() {
  /**
   * Positions in this list are the indices selectName returns, so entry 4, "entity_type", is
   * routed to branch 4.
   */
  private val options_: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name", "carta_id",
      "entity_type")

  private val intAdapter_: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val nullableStringAdapter_: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  private val stringAdapter_: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String =
      buildString(52) { append("GeneratedJsonAdapter(RemoteBankAccount.RemoteEntity)") }

  public override fun toJson(writer: JsonWriter, value_: RemoteBankAccount.RemoteEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter_.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter_.toJson(writer, value_.uuid)
    writer.name("name")
    stringAdapter_.toJson(writer, value_.name)
    writer.name("carta_id")
    nullableStringAdapter_.toJson(writer, value_.cartaId)
    writer.name("entity_type")
    intAdapter_.toJson(writer, value_.entityType)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteBankAccount.RemoteEntity? {
    reader.beginObject()
    var id_: Int? = null
    var uuid_: String? = null
    var name_: String? = null
    var cartaId_: String? = null
    var entityType_: Int? = null
    // For example, with {"id":7,"name":"A","entity_type":2,"extra":true}, "extra" yields -1 and is
    // skipped together with its value, uuid stays null, and the result has id 7 and entityType 2.
    while (reader.hasNext()) {
      when (reader.selectName(options_)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> id_ = intAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> uuid_ = nullableStringAdapter_.fromJson(reader)
        2 -> name_ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> cartaId_ = nullableStringAdapter_.fromJson(reader)
        // Both the property name and the JSON key are passed into the error, here entityType and
        // entity_type.
        4 -> entityType_ = intAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
            "entity_type", reader)
      }
    }

    reader.endObject()
    return RemoteBankAccount.RemoteEntity(
      id = id_ ?: throw Util.missingProperty("id", "id", reader),
      uuid = uuid_,
      name = name_ ?: throw Util.missingProperty("name", "name", reader),
      cartaId = cartaId_,
      entityType = entityType_ ?: throw Util.missingProperty("entityType", "entity_type", reader)
    )
  }
}
