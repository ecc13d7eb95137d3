/*
 * Turns a per-item contentType function into an index-based one by looking up items[index]. An
 * index outside items throws.
 */
package com.cynoro.gp.concierge.home.ui

private class TaskListContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
