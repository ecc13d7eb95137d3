/*
 * Wraps whichever Retrofit response-body converter comes next in the chain so that decoding
 * failures get reported before they propagate. When the wrapped converter throws a
 * RuntimeException, the service method's annotations are scanned for an HTTP method annotation
 * (GET, POST, PUT, DELETE or PATCH), and that annotation is written to the Crashlytics log. The
 * method name and a path with its parameters replaced by "%@" are then sent to analytics, the
 * exception is recorded as a non-fatal, and it is rethrown unchanged.
 */
package com.cynoro.core.network.converters

import com.cynoro.analytics.MobileAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import okhttp3.ResponseBody

class ErrorLoggingConverterFactory(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mobileAnalytics: MobileAnalytics
) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Passing this factory as the skip point makes Retrofit look for a converter among the
        // factories registered after it, so the actual decoding is still done by one of those.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter {
            try {
                delegate.convert(it)
            } catch (rte: RuntimeException) {
                // These stay null and "UNKNOWN" when the method has none of the five recognized
                // annotations, for example HEAD or a custom HTTP annotation.
                var httpMethod: String? = null
                var urlPattern = "UNKNOWN"
                for (annotation in annotations) {
                    when (annotation) {
                        is GET -> {
                            // simpleName gives the annotation's own name, such as "GET", which
                            // becomes the reported method.
                            httpMethod = annotation.annotationClass.simpleName
                            urlPattern = formatPath(annotation.value)
                        }

                        is retrofit2.http.POST -> {
                            httpMethod = annotation.annotationClass.simpleName
                            urlPattern = formatPath(annotation.value)
                        }

                        is retrofit2.http.PUT -> {
                            httpMethod = annotation.annotationClass.simpleName
                            urlPattern = formatPath(annotation.value)
                        }

                        is DELETE -> {
                            httpMethod = annotation.annotationClass.simpleName
                            urlPattern = formatPath(annotation.value)
                        }

                        is PATCH -> {
                            httpMethod = annotation.annotationClass.simpleName
                            urlPattern = formatPath(annotation.value)
                        }
                    }

                    // No http method annotation found yet, so skip this annotation and check
                    // the next one
                    if (httpMethod == null) {
                        continue
                    }

                    // writes the request's annotation to the Crashlytics log so that it is
                    // attached to the following non-fatal report
                    val message = annotation.toString()
                    firebaseCrashlytics.log(message)

                    // Stopping at the first method annotation keeps any later annotation from
                    // overwriting the method and path.
                    break
                }

                mobileAnalytics.apiResponseDecodingError(
                    domain = null,
                    description = rte.toString(),
                    responseCode = null,
                    httpMethod = httpMethod ?: "UNKNOWN",
                    urlPattern = urlPattern,
                    query = null,
                    duration = null
                )

                // After sending the analytics message for tracking, forward it to Firebase
                firebaseCrashlytics.recordException(rte)

                // Rethrowing keeps reporting from swallowing the failure, so the caller still sees
                // the decoding error.
                throw rte
            }
        }
    }

    /**
     * A placeholder made of letters, digits, underscores or hyphens in braces becomes "%@", so
     * "users/{user_id}/posts" turns into "users/%@/posts".
     */
    private fun formatPath(path: String): String =
        path.replace("\\{[a-z0-9_\\-]+\\}".toRegex(RegexOption.IGNORE_CASE), "%@")
}
