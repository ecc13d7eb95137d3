/*
 * Drives one provider through a failed first load and a retry, while observing the resource, the
 * factory's shared modal status and its global error stream.
 */
package com.cynoro.core.common.resource_provider

import com.cynoro.core.common.loading_status.LoadingStatus.Failed
import com.cynoro.core.common.loading_status.LoadingStatus.Loading
import com.cynoro.core.common.loading_status.LoadingStatus.Ready
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

/** The loading / error / retry cycle that every loadable screen shows. */
class ResourceProviderFactoryTest {
    @Test
    fun failedResourceIsReportedAndReloadedOnRetry() {
        val factory = ResourceProviderFactory()
        var calls = 0
        // The counter makes the first subscription fail and every later one succeed, so a single
        // retry is enough to reach Ready.
        val provider = factory.single { if (calls++ == 0) Single.error(IOException("offline")) else Single.just("ready") }
        val errors = factory.globalErrors.test()
        val status = factory.globalModalLoadingStatus.status.test()
        val values = provider.resource.test()

        factory.globalModalLoadingStatus.onRetryTapped()

        values.assertValuesOnly("ready")
        // The status shows Loading and Failed for the first attempt, then Loading and Ready after
        // the retry. The resource stream itself never emits the error.
        status.assertValuesOnly(Loading, Failed, Loading, Ready)
        assertEquals("offline", errors.values().single().message)
        // Asking the same factory for a second provider throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { factory.single { Single.just(1) } }
    }
}
