package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import nb.JsonAdapter
import nb.JsonReader
import nb.JsonWriter
import nb.Moshi
import nb.x_2
import pb.Util

class RemoteManagementFeesDetails_RemoteFeeDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteManagementFeesDetails.RemoteFeeDocument>() {
    /**
     * Branch numbers below follow this order: id 0, title 1, url 2.
     */
    private val options: x_2 = x_2.a("id", "title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Non-null input only; a null document has to go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemoteFeeDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.z("id")
        stringAdapter.toJson(writer, value_.id)
        writer.z("title")
        stringAdapter.toJson(writer, value_.title)
        writer.z("url")
        stringAdapter.toJson(writer, value_.url)
        writer.o()
    }

    /**
     * All three fields are required: an explicit null fails while reading, and a missing key fails
     * when building the result.
     */
    override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemoteFeeDocument {
        reader.d()

        var id: String? = null
        var title: String? = null
        var url: String? = null

        while (reader.t()) {
            when (reader.r0(options)) {
                -1 -> {
                    // Unknown names fall here without failing, so extra document fields are
                    // ignored.
                    reader.t0()
                    reader.u0()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.m("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.m("title", "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.m("url", "url", reader)
            }
        }

        reader.j()

        // Any field still null here was never present in the JSON object.
        return RemoteManagementFeesDetails.RemoteFeeDocument(
            id = id ?: throw Util.g("id", "id", reader),
            title = title ?: throw Util.g("title", "title", reader),
            url = url ?: throw Util.g("url", "url", reader)
        )
    }

    override fun toString() = ValueHelpers.buildStringChecked(67, "GeneratedJsonAdapter(RemoteManagementFeesDetails.RemoteFeeDocument)", "StringBuilder(capacity).\u2026builderAction).toString()")
}
