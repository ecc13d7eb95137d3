/*
 * Holds one page of results along with the total count and optional next and previous page
 * references.
 */
package com.cynoro.gp.concierge.common.model.paging

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedResult<T>(val count: Int, val next: String?, val previous: String?, val results: List<T>) {
    /**
     * Converts each result item but copies count, next and previous unchanged.
     */
    fun <R> mapResults(resultsMapper: (T) -> R): PaginatedResult<R> =
        PaginatedResult(
            count,
            next,
            previous,
            results.map(resultsMapper)
        )
}
