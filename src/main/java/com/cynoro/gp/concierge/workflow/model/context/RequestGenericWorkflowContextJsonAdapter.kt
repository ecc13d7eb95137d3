/*
 * Reads and writes a RequestGenericWorkflowContext as a JSON object with two required properties,
 * fundIds and genericWorkflowType. Their adapters are looked up once from the Moshi instance when
 * this adapter is built. fromJson matches keys against a fixed name table, skips unknown ones, and
 * fails if either property is null or absent. toJson writes both properties in order.
 * workflowTemplate is not serialized, since the class sets it itself.
 */
package com.cynoro.gp.concierge.workflow.model.context

import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class RequestGenericWorkflowContextJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestGenericWorkflowContext>() {
    public override fun fromJson(reader: JsonReader): RequestGenericWorkflowContext {
        reader.beginObject()
        var fundIds: List<String>? = null
        var genericWorkflowType: GenericWorkflowType? = null
        while (reader.hasNext()) {
            // Index -1 means the key is not in options, so the key and its value are skipped; a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fundIds = listOfStringAdapter.fromJson(reader)
                    // An explicit null fails here; a key that never appears is caught after the
                    // loop by missingProperty instead.
                    if (fundIds == null) {
                        throw Util.unexpectedNull("fundIds", "fundIds", reader)
                    }
                }
                1 -> {
                    genericWorkflowType = genericWorkflowTypeAdapter.fromJson(reader)
                    if (genericWorkflowType == null) {
                        throw Util.unexpectedNull("genericWorkflowType", "genericWorkflowType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so the whole object is consumed first; for example,
        // {"fundIds":["a"]} passes this check and fails on genericWorkflowType.
        if (fundIds == null) {
            throw Util.missingProperty("fundIds", "fundIds", reader)
        }
        if (genericWorkflowType == null) {
            throw Util.missingProperty("genericWorkflowType",
                    "genericWorkflowType", reader)
        }
        return RequestGenericWorkflowContext(fundIds, genericWorkflowType)
    }

    public override fun toJson(writer: JsonWriter, value_: RequestGenericWorkflowContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("fundIds")
        listOfStringAdapter.toJson(writer, value_.fundIds)
        writer.name("genericWorkflowType")
        genericWorkflowTypeAdapter.toJson(writer, value_.genericWorkflowType)
        writer.endObject()
    }

    /**
     * The capacity 51 is exactly the length of the appended text.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(RequestGenericWorkflowContext)")
    }

    /**
     * Index 0 is fundIds and index 1 is genericWorkflowType, matching the when branches in
     * fromJson.
     */
    private val options: Options = Options.of("fundIds",
            "genericWorkflowType")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "fundIds")

    private val genericWorkflowTypeAdapter: JsonAdapter<GenericWorkflowType> =
        moshi.adapter(GenericWorkflowType::class.java, emptySet(), "genericWorkflowType")
}
