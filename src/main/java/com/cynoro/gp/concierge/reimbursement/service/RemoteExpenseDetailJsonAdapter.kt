/*
 * Parses and writes an expense detail whose only field is a documents array. Each document object
 * is read inline rather than through a separate adapter. fromJson matches top-level keys against
 * options and, for documents, loops over the array calling readDocument for each element.
 * readDocument repeats the same key-matching pattern with documentOptions. toJson mirrors that
 * nesting, writing title then url for each document.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads the expense's documents; each document is an object with a title and a url.
 */
internal class RemoteExpenseDetailJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteExpenseDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documents")

    /**
     * Used only inside document objects, so a top-level title key is skipped, and so is a nested
     * documents key.
     */
    private val documentOptions: JsonReader.Options = JsonReader.Options.of("title", "url")

    /**
     * Serves both title and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RemoteExpenseDetail {
        var documents: List<RemoteExpenseDetail.RemoteExpenseDocument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, which passes the missing check; only an
                // absent documents key fails. A JSON null here fails in beginArray.
                0 -> {
                    val list = mutableListOf<RemoteExpenseDetail.RemoteExpenseDocument>()
                    reader.beginArray()
                    // Each element must be an object, because readDocument's beginObject throws on
                    // anything else and fails the whole parse.
                    while (reader.hasNext()) list.add(readDocument(reader))
                    reader.endArray()
                    // A second documents key replaces the first list instead of merging with it.
                    documents = list
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteExpenseDetail(documents = documents ?: throw Util.missingProperty("documents", "documents", reader))
    }

    /**
     * Example: {"title":"Receipt"} throws missingProperty for url once its object closes.
     */
    private fun readDocument(reader: JsonReader): RemoteExpenseDetail.RemoteExpenseDocument {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(documentOptions)) {
                // A JSON null title or url throws at once.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteExpenseDetail.RemoteExpenseDocument(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteExpenseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        writer.beginArray()
        // Writes the documents in their stored order; an empty list writes [].
        value_.documents.forEach { document ->
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, document.title)
            writer.name("url")
            stringAdapter.toJson(writer, document.url)
            writer.endObject()
        }
        writer.endArray()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteExpenseDetail)"
}
