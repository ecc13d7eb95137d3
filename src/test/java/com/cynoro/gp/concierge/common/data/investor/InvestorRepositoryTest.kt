package com.cynoro.gp.concierge.common.data.investor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.app.AppGraph
import com.cynoro.gp.concierge.common.data.di.CommonDataModule
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.service.investor.InvestorService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The firm list from the server kept in Room, and the selected firm scoping what the use cases fetch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestorRepositoryTest {
    private val graph = AppGraph(ApplicationProvider.getApplicationContext())
    private val funds = GetFundsForSelectedFirmUseCase(graph.investors)

    @After
    fun close() = graph.database.close()

    private fun InvestorRepository.selected(): List<Firm> =
        getSelectedFirm().take(1).test().apply { awaitDone(2, TimeUnit.SECONDS) }.values()

    /** The repository that the app builds on its next start, over the same database and preferences. */
    private fun restarted() = CommonDataModule().provideInvestorRepository(
        graph.database.firmDao(), graph.network.proxy.create(InvestorService::class.java), graph.preferences,
    )

    @Test
    fun switchingFirmChangesTheFundsFetched() {
        graph.network.signIn()
        val firms = graph.investors.fetchFirms().await().getOrThrow()
        graph.investors.setSelectedFirm(firms[0]).blockingAwait()
        val first = funds().await().getOrThrow()
        graph.investors.setSelectedFirm(firms[1]).blockingAwait()
        val second = funds().await().getOrThrow()

        assertEquals(listOf("Northwind Ventures", "Harbor Point Capital"), firms.map { it.name })
        assertEquals(firms, graph.investors.getFirms().blockingFirst())
        // Only funds with fund-admin data: the co-invest SPV is left out.
        assertEquals(listOf("Northwind Fund I", "Northwind Fund II"), first.map { it.name })
        assertEquals(listOf("Harbor Point Fund III"), second.map { it.name })
        assertEquals(listOf(firms[1]), graph.investors.selected())
    }

    @Test
    fun selectionSurvivesARestartButNotClearingTheFirms() {
        graph.network.signIn()
        val harbor = graph.investors.fetchFirms().await().getOrThrow().first { it.id == Firm.Id("102") }
        graph.investors.setSelectedFirm(harbor).blockingAwait()

        val afterRestart = restarted().selected()
        graph.investors.clearFirms().blockingAwait()
        // The next sign-in stores the firms again: the old selection must not come back with them.
        graph.investors.fetchFirms().await().getOrThrow()

        assertEquals(listOf(harbor), afterRestart)
        assertEquals(emptyList<Firm>(), graph.investors.selected())
        assertEquals(emptyList<Firm>(), restarted().selected())
    }
}
