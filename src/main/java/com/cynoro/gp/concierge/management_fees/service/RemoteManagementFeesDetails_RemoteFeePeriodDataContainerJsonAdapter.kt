/*
 * Reads and writes the container that holds current and previous fee-period data, both optional.
 * Reading skips unknown keys and never fails because a slot is absent or null, so an empty object
 * {} yields a container with both fields null.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteManagementFeesDetails_RemoteFeePeriodDataContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteManagementFeesDetails.RemoteFeePeriodDataContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current", "previous")

    /**
     * One adapter from Moshi serves both slots; its name argument only labels lookup errors.
     */
    private val nullableRemoteFeePeriodDataAdapter: JsonAdapter<RemoteManagementFeesDetails.RemoteFeePeriodData?> = moshi.adapter(RemoteManagementFeesDetails.RemoteFeePeriodData::class.java, emptySet(), "current")

    override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemoteFeePeriodDataContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both names are written on every call; a null slot's key is then dropped unless the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("current")
        nullableRemoteFeePeriodDataAdapter.toJson(writer, value_.current)
        writer.name("previous")
        nullableRemoteFeePeriodDataAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemoteFeePeriodDataContainer {
        reader.beginObject()

        var current: RemoteManagementFeesDetails.RemoteFeePeriodData? = null
        var previous: RemoteManagementFeesDetails.RemoteFeePeriodData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No required check follows, so a slot stays null when its key is missing or holds
                // JSON null.
                0 -> current = nullableRemoteFeePeriodDataAdapter.fromJson(reader)
                1 -> previous = nullableRemoteFeePeriodDataAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return RemoteManagementFeesDetails.RemoteFeePeriodDataContainer(
            current = current,
            previous = previous
        )
    }

    /**
     * The numeric argument equals the length of the label in characters, 78.
     */
    override fun toString() = ValueHelpers.buildStringChecked(78, "GeneratedJsonAdapter(RemoteManagementFeesDetails.RemoteFeePeriodDataContainer)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
