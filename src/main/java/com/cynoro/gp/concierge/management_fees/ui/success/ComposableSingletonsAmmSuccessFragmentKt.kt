/*
 * Holds two composable lambdas that render AmmSuccessScreen with fixed sample state, the second
 * wrapping the first in a Material 3 Surface.
 */
package com.cynoro.gp.concierge.management_fees.ui.success

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.LocalDate

internal object ComposableSingletonsAmmSuccessFragmentKt {
    /**
     * processingDate comes from LocalDate.now(), so that field changes with the current day.
     */
    val `lambda-1`: @Composable () -> Unit = {
        AmmSuccessScreen(
            AmmSuccessState(
                feePeriodName = "Q1 2024",
                paymentEta = Instant.parse("2024-07-01T22:00:00Z"),
                resolvedDate = Instant.parse("2024-05-31T13:23:00Z"),
                resolvedBy = "Sam Sample",
                processingDate = LocalDate.now(),
            ),
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
