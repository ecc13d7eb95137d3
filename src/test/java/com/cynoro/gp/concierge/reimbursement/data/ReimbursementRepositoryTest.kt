/*
 * Wires the repositories by hand from the app's module provider methods over one network proxy. It
 * signs in, selects a firm, and creates a pending beneficiary with an uploaded document before
 * reading back the accounts, the beneficiaries and the pending beneficiaries. All reads finish
 * before the database is closed, and the assertions run only on the collected values.
 */
package com.cynoro.gp.concierge.reimbursement.data

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.app.database.di.DatabaseModule
import com.cynoro.gp.concierge.attachment.data.di.AttachmentDataModule
import com.cynoro.gp.concierge.attachment.service.di.AttachmentServiceModule
import com.cynoro.gp.concierge.common.data.di.CommonDataModule
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.service.di.CommonServiceModule
import com.cynoro.gp.concierge.reimbursement.data.di.ReimbursementDataModule
import com.cynoro.gp.concierge.reimbursement.model.Beneficiary
import com.cynoro.gp.concierge.reimbursement.service.di.ReimbursementServiceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The selected firm's bank accounts ("paying from"), its beneficiaries and pending
 * ones ("paying to"), and a new pending beneficiary with an uploaded wire document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReimbursementRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One network instance backs every service built below, so the single signIn covers all their
     * calls.
     */
    private val network = StubBackend.Network(app)

    @Test
    fun selectedFirmsAccountsAndPayeesIncludingANewPendingBeneficiary() {
        network.signIn()
        val database = DatabaseModule().provideConciergeDatabase(app)
        val investors = CommonDataModule().provideInvestorRepository(
            DatabaseModule().provideFirmDao(database),
            CommonServiceModule().provideInvestorService(network.proxy),
            app.getSharedPreferences("reimbursement_test", 0),
        )
        val attachments = AttachmentDataModule().provideUploadRepository(app, AttachmentServiceModule().provideAttachmentService(network.proxy))
        val repository = ReimbursementDataModule().provideReimbursementModule(ReimbursementServiceModule().provideReimbursementService(network.proxy))

        val firm = investors.fetchFirms().await().getOrThrow().first { it.name == "Northwind Ventures" }
        // The selection is stored before the use case runs because the accounts use case reads the
        // selected firm from the investor repository.
        investors.setSelectedFirm(firm).blockingAwait()
        val accounts = GetBankAccountsForSelectedFirmUseCase(investors)().await().getOrThrow()
        // A small text file in the cache directory is the upload source, and its file Uri is
        // passed as a string.
        val wire = File(app.cacheDir, "wire.pdf").apply { writeText("Wire to Lakeside Catering, ABA 000000000") }
        val document = attachments.uploadAttachment("wire.pdf", Uri.fromFile(wire).toString()).await().getOrThrow()
        // The new beneficiary carries the uploaded document's id and a null third argument.
        val created = repository.createPendingBeneficiary(firm.id, "Lakeside Catering", null, listOf(document.id)).await().getOrThrow()
        val existing = repository.fetchBeneficiaries(firm.id).await().getOrThrow()
        val pending = repository.fetchPendingBeneficiaries(firm.id).await().getOrThrow()
        // Closed once every read is done; the assertions below use only the collected values.
        database.close()

        // The selected firm must have exactly these three accounts, in this order.
        assertEquals(listOf("ba-1", "ba-2", "ba-3"), accounts.map { it.id.value })
        assertEquals(listOf("Acme Legal LLP", "Summit Audit & Tax", "Bayview Office Leasing"), existing.map { it.name })
        assertTrue(existing.none { it.isPending })
        // The expected value is built from the created id, so only the name and the pending flag
        // are really checked.
        assertEquals(Beneficiary(created.id, "Lakeside Catering", isPending = true), created)
        // The new beneficiary must also appear in the pending list, and every entry there must be
        // pending.
        assertTrue(pending.toString(), created in pending && pending.all { it.isPending })
    }
}
