/*
 * Holds two values built on first access to this object, each by passing one of the lambda objects
 * to b_2 with false and a fixed integer.
 */
package com.cynoro.gp.concierge.upgrade.ui

import c1.b_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object `ComposableSingletons$UpgradeFragmentKt` {
    internal val lambda_1: Function2 = b_2(UpgradeFragmentLambda1, false, -554264057)

    internal val lambda_2: Function3 = b_2(CallToActionScreenLambda, false, 66313750)
}
