package com.cynoro.gp.concierge.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the activity's view models: the extras from [extrasProducer] when it
 * yields any, otherwise the activity's default extras.
 */
class MainActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The fallback applies only when no producer is given; whatever a producer returns, even empty
     * extras, is used as it is.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
