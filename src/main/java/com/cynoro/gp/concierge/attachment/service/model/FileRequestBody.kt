/*
 * OkHttp request body that sends the bytes behind a content URI, read through a ContentResolver,
 * and takes its media type from the resolver.
 */
package com.cynoro.gp.concierge.attachment.service.model

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.blackholeSink
import okio.buffer
import okio.source

class FileRequestBody(
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    /**
     * Opens its own stream, separate from the one writeTo opens; a null stream gives a length of
     * 0.
     */
    override fun contentLength(): Long {
        // The bytes are counted as they stream past, without holding the file in memory.
        return contentResolver.openInputStream(uri)?.source()?.buffer()?.use { it.readAll(blackholeSink()) } ?: 0L
    }

    /**
     * Null when the resolver reports no type or the type string cannot be parsed.
     */
    override fun contentType(): MediaType? =
        contentResolver.getType(uri)?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // A null stream writes no bytes.
        contentResolver.openInputStream(uri)?.use {
            sink.write(it.readBytes())
        }
    }

}
