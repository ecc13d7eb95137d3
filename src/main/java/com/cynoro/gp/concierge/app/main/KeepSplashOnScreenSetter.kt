/*
 * Stores the latest keep-splash decision in the boolean reference it was given, for readers of
 * that reference.
 */
package com.cynoro.gp.concierge.app.main

import kotlin.jvm.internal.Ref

private class KeepSplashOnScreenSetter(val ref: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(keepSplashOnScreen: Boolean) {
        ref.element = keepSplashOnScreen
    }
}
