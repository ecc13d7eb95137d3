/*
 * Navigate-up check that always answers false when invoked, handling nothing itself.
 */
package com.cynoro.gp.concierge.app.main

private object DefaultNavigateUpCheck : () -> Boolean {
    override fun invoke() = false
}
