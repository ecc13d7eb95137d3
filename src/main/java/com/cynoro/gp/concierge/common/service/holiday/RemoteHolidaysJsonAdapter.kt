/*
 * Converts RemoteHolidays to and from a JSON object whose single key dates holds the holiday
 * array. Each array element is handled by a List<RemoteHoliday> adapter obtained from Moshi. The
 * Kotlin property is holidays but the JSON name is dates, and error messages name both.
 */
package com.cynoro.gp.concierge.common.service.holiday

import com.cynoro.gp.concierge.common.service.holiday.RemoteHolidays.RemoteHoliday
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RemoteHolidaysJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteHolidays>() {
    public override fun toJson(writer: JsonWriter, value: RemoteHolidays?) {
        if (value == null) {
            // A null value cannot be written, so a nullSafe wrapper is required for nullable use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dates")
        listOfRemoteHolidayAdapter.toJson(writer, value.holidays)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): RemoteHolidays {
        var holidays: List<RemoteHoliday>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is dates, and any other key yields -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null for dates is rejected at once, while a missing key is
                // caught after the loop.
                0 -> holidays = listOfRemoteHolidayAdapter.fromJson(reader) ?: throw
                    unexpectedNull("holidays", "dates", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If dates never appeared, missingProperty reports it, but an empty array is accepted and
        // gives an empty list.
        return RemoteHolidays(
                holidays = holidays ?: throw missingProperty("holidays", "dates", reader)
        )
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("RemoteHolidays").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("dates")

    private val listOfRemoteHolidayAdapter: JsonAdapter<List<RemoteHoliday>> = moshi.adapter<List<RemoteHoliday>>(
        Types.newParameterizedType(List::class.java, RemoteHoliday::class.java),
        emptySet(), "holidays")
}
