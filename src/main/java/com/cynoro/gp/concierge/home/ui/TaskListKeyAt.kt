/*
 * Index-based key lookup that passes items[index] to key. An index out of range throws.
 */
package com.cynoro.gp.concierge.home.ui

private class TaskListKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int) = key(items[index])
}
