/*
 * Reads and writes a RemoteWorkflowFund as a JSON object whose three keys id, uuid and name are
 * all required. fromJson dispatches each key through selectName to the shared Int or String
 * adapter and skips unknown keys. After endObject it builds the fund positionally. A JSON null
 * fails during the read, and an absent key fails after it. toJson writes all three keys in that
 * same order.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteWorkflowFundJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<RemoteWorkflowFund>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson; a "name" key makes selectName
     * return 2.
     */
    private val options =
            JsonReader.Options.of(
            "id",
            "uuid",
            "name")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One String adapter serves both uuid and name; the "uuid" argument only labels Moshi's error
     * messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): RemoteWorkflowFund {
        reader.beginObject()
        var id: Int? = null
        var uuid: String? = null
        var name: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(this.options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    if(id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                }

                1 -> {
                    uuid = this.stringAdapter.fromJson(reader)
                    if(uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }

                }

                2 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if(name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }

                }

                else -> {}
            }
        }

        reader.endObject()
        if(id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if(uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader)
        }

        // With {"id":3,"uuid":"u"} the loop ends with name still null, so missingProperty for name
        // is thrown here.
        if(name == null) {
            throw Util.missingProperty("name", "name", reader)
        }

        // Arguments are positional in the order id, uuid, name, and uuid and name share the String
        // type, so the order must stay in step with the RemoteWorkflowFund constructor.
        return RemoteWorkflowFund(id, uuid, name)
    }

    override fun toJson(writer: JsonWriter, remoteWorkflowFund: RemoteWorkflowFund?) {
        if(remoteWorkflowFund == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, remoteWorkflowFund.id)
        writer.name("uuid")
        this.stringAdapter.toJson(writer, remoteWorkflowFund.uuid)
        writer.name("name")
        this.stringAdapter.toJson(writer, remoteWorkflowFund.name)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of the label appended below.
     */
    public override fun toString(): String =
            StringBuilder(40).let { builder ->
        builder.append("GeneratedJsonAdapter(RemoteWorkflowFund)")
        builder.toString()
    }
}
