package com.cynoro.core.network.interceptors.analytics

import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.text.Regex

/**
 * The set keeps insertion order, so identifyPattern returns the earliest-added match. Add more
 * specific patterns first. It is read on OkHttp's threads while services created on other threads
 * add to it, so it is a copy-on-write set.
 */
class RetrofitPatternRepository {
    data class IdentifiablePattern(
        val retrofitPattern: String,
        val identifyingRegex: Regex
    ) {
        /**
         * Returns true if the given URL's path matches this pattern's path, ignoring the query
         * segment.
         */
        fun matches(url: URL): Boolean = identifyingRegex.matches(url.path)
    }
    private val identifiablePatterns = CopyOnWriteArraySet<IdentifiablePattern>()

    fun addIdentifiablePattern(retrofitPattern: String) {
        // Example: "users/{id}" becomes "/users/[^/]+". A leading slash is added if missing.
        val patternToOSLogString = retrofitPattern.replace("\\{[a-z0-9_\\-]+\\}".toRegex(RegexOption.IGNORE_CASE), "[^/]+")
            .replace("^/?".toRegex(), "/")
        val identifyingRegex = Regex(patternToOSLogString)
        identifiablePatterns.add(
            IdentifiablePattern(
                retrofitPattern, identifyingRegex
            )
        )
    }

    /**
     * Returns an analytics friendly path for the given URL.
     *
     * If this repository knows about the endpoint, its matching Retrofit pattern with the path
     * parameters replaced by "%@" will be returned.
     *
     * If this URL is unknown, then null will be returned, and identifying the path will be delegated
     * to the caller.
     */
    fun identifyPattern(url: URL): String? = identifiablePatterns.firstOrNull {
            it.matches(url)
        }?.retrofitPattern?.replace("\\{[a-z0-9_\\-]+\\}".toRegex(RegexOption.IGNORE_CASE),"%@")
}
