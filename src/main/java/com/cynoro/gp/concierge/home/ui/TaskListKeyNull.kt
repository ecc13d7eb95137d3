/*
 * A key function that ignores its item and always returns null.
 */
package com.cynoro.gp.concierge.home.ui

private class TaskListKeyNull : (Any) -> Any? {

    override fun invoke(item: Any): Any? {
        return null
    }
}
