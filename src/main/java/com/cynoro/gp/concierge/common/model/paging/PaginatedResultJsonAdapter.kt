/*
 * Reads and writes PaginatedResult as a JSON object with the keys count, next, previous and
 * results. Each field uses its own Moshi adapter, built once when this adapter is constructed. The
 * constructor needs exactly one Type, the element type T, which is wrapped as List<T>. Reading
 * accepts keys in any order and requires count and results, while next and previous may be null or
 * absent.
 */
package com.cynoro.gp.concierge.common.model.paging

import java.lang.reflect.Type
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaginatedResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<PaginatedResult<T>>() {
    public override fun toJson(writer: JsonWriter, value: PaginatedResult<T>?) {
        if (value == null) {
            // A null page cannot be written directly, so callers need a nullSafe wrapper around
            // this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        listOfTNullableAnyAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    public override fun fromJson(reader: JsonReader): PaginatedResult<T> {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count",
                    reader
                )
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = listOfTNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "results", "results", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, and count and results must each have
        // appeared at least once.
        return PaginatedResult<T>(
            count = count ?: throw missingProperty("count", "count", reader),
            next = next,
            previous = previous,
            results = results ?: throw missingProperty("results", "results", reader)
        )
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("PaginatedResult").append(')')
    }

    init {
        // This runs before the adapter properties below because Kotlin initializes in declaration
        // order, so a wrong type count fails here instead of at types[0].
        if (types.size != 1) {
            throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
        }
    }

    /**
     * Positions 0 to 3 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "next")

    /**
     * types[0] is T, so a PaginatedResult<Holiday> builds an adapter for List<Holiday>.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter<List<T>>(
        Types.newParameterizedType(List::class.java, types[0]),
        emptySet(), "results")
}
