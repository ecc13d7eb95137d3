/*
 * Reads and writes one holiday entry as a JSON object with the string fields date and name, both
 * required and non-null. Parsing reads the keys in any order, keeps the last value seen for each
 * key and skips unknown keys. It builds RemoteHoliday only after the object has closed.
 */
package com.cynoro.gp.concierge.common.service.holiday

import com.cynoro.gp.concierge.common.service.holiday.RemoteHolidays.RemoteHoliday
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RemoteHolidays_RemoteHolidayJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteHoliday>() {
    public override fun toJson(writer: JsonWriter, value: RemoteHoliday?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): RemoteHoliday {
        var date: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for date throws immediately, and the date text stays a string until
                // RemoteHolidays.toModel parses it.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // date is checked before name, so an object missing both reports date.
        return RemoteHoliday(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Returns a fixed label naming the adapted type, and the buildString capacity is only a size
     * hint.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter").append('(').append("RemoteHolidays.RemoteHoliday")
        append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("date", "name")

    /**
     * A single non-null String adapter is shared by both date and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "date")
}
