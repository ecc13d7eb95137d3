/*
 * Retrofit interface for the attachment endpoints: requesting a presigned upload URL for a file
 * name, persisting an uploaded file by key and title, fetching a caller-given URL with a
 * DisableRedirect header, and sending multipart parts to a caller-supplied URL. Each call returns
 * an RxJava type that makes no request until it is subscribed.
 */
package com.cynoro.gp.concierge.attachment.service

import com.cynoro.core.network.interceptors.host.OverrideHostUrl
import com.cynoro.gp.concierge.attachment.service.model.PersistUploadedAttachmentRequest
import com.cynoro.gp.concierge.attachment.service.model.PersistUploadedAttachmentResponse
import com.cynoro.gp.concierge.attachment.service.model.PresignedUrlRequest
import com.cynoro.gp.concierge.attachment.service.model.PresignedUrlResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Provides Retrofit-powered network requests related to uploading attachments. Note that some
 * endpoints reference overridden URLs.
 */
interface AttachmentService {

    @POST("/api/v1/uploads/presigned")
    fun generatePresignedUploadUrl(@Body presignedUrlRequest: PresignedUrlRequest): Observable<PresignedUrlResponse>

    @POST("/api/v1/uploads")
    fun persistUpload(@Body persistUploadedAttachmentRequest: PersistUploadedAttachmentRequest): Observable<PersistUploadedAttachmentResponse>

    @GET
    @Headers("DisableRedirect: true")
    fun resolveAttachmentUrl(@Url url: String): Observable<ResponseBody>

    @OverrideHostUrl
    @Headers("RequiresAuthentication: false", "MultipartRequest: true")
    @Multipart
    @POST
    fun uploadAttachment(
        @Url url: String,
        @Part parts: List<@JvmSuppressWildcards MultipartBody.Part>
    ): Completable

}
