/*
 * Builds the investment repository from its DI module over StubBackend's proxy, with its own
 * preferences file. It then checks firm 101's investments unfiltered and filtered by fund, and the
 * fields mapped for the first investment. The service is then called directly to check cursor
 * paging with pages of two.
 */
package com.cynoro.gp.concierge.investment.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.network.StubBackend
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.investment.data.di.InvestmentDataModule
import com.cynoro.gp.concierge.investment.service.di.InvestmentServiceModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Currency

/** The firm's investments, narrowed by the fund filter, mapped for the list and details, and paged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestmentRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val network = StubBackend.Network(app)
    private val service = InvestmentServiceModule().provideInvestmentService(network.proxy)
    /**
     * Mode 0 is Context.MODE_PRIVATE, and the separate file name keeps this test's stored values
     * apart from the app's own preferences.
     */
    private val repository = InvestmentDataModule().provideInvestmentRepository(service, app.getSharedPreferences("investments_test", 0))

    @Test
    fun investmentsOfTheFirmByFundFilterAndByPage() {
        network.signIn()
        val firm = Firm.Id("101")

        // An empty filter list means no narrowing, so all five investments of firm 101 come back.
        val all = repository.getInvestments(firm, emptyList()).await().getOrThrow()
        val fundTwo = repository.getInvestments(firm, listOf(InvestmentFilter.ByFund(Fund.Id(FUND_II), "Northwind Fund II"))).await().getOrThrow()
        // Paging is checked on the service rather than the repository, because count, next and
        // previous are only on the raw response.
        val first = service.getInvestments("101", pageSize = 2).await().getOrThrow()
        // first.next is the cursor that fetches the second page.
        val second = service.getInvestments("101", pageNext = first.next, pageSize = 2).await().getOrThrow()

        assertEquals(listOf("inv-1", "inv-2", "inv-3", "inv-4", "inv-5"), all.map { it.id.value })
        assertEquals(listOf("Quarry Logistics", "Northwind Secondary Position"), fundTwo.map { it.name })
        val acme = all.first()
        val usd = Currency.getInstance("USD")
        // BigDecimal equality includes scale, so the mapped amount must keep two decimals to equal
        // 2400000.00.
        assertEquals(CurrencyAmount(usd, BigDecimal("2400000.00")), acme.gainLoss)
        // For the same reason the multiple must be 1.80 with scale two; 1.8 would not be equal.
        assertEquals(BigDecimal("1.80"), acme.multiple)
        assertEquals(LocalDate.of(2022, 5, 12), acme.firstIssueDate)
        // count is the total across all pages, 5, not the two results on this page.
        assertEquals(5, first.count)
        // With a page size of 2, page one holds inv-1 and inv-2, so page two starts at inv-3.
        assertEquals(listOf("inv-3", "inv-4"), second.results.map { it.id })
        // The cursor that led to page two is also its link back, so the next and previous cursors
        // of adjacent pages pair up.
        assertEquals(first.next, second.previous)
    }

    private companion object {
        /**
         * The id of Northwind Fund II in the stub's seed data; the filter above narrows by it.
         */
        const val FUND_II = "3f2a6c10-1b7e-4d55-9a01-6a1f0b2c0002"
    }
}
