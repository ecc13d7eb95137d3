/*
 * Calls the cash reconciliation Retrofit service directly through StubBackend's proxy after
 * signing in. It searches issuers by name, reads the expense types and submits the same expense
 * classification twice. submitCashReconciliation returns an RxJava Completable, so toSingleDefault
 * turns it into a Single that await can wrap in a Result.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.cash_reconciliation.service.di.CashReconciliationServiceModule
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequest
import com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation.SubmitCashReconciliationRequestContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Issuers are searched by name, and a transaction is classified as an expense of a chosen type
 * with its receipt, written by the app's Moshi through SubmitCashReconciliationRequestAdapter; a
 * classified transaction can't be classified again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashReconciliationServiceTest {
    private val network = StubBackend.Network(ApplicationProvider.getApplicationContext())
    private val service = CashReconciliationServiceModule().provideReviewTransactionService(network.proxy)

    @Test
    fun issuersByNameAndAnExpenseClassifiedOnce() {
        network.signIn()
        // The term "ac" matches the start of both names asserted below when case is ignored, and
        // each result is mapped to the app's model before its name is read.
        val issuers = service.getIssuersList("101", FUND, "ac").await().getOrThrow().results.map { it.toModel().name }
        // The expense type id is looked up by name rather than written in, so the request carries
        // whatever id the stub assigns; first throws if no type is called Legal fees.
        val legal = service.getExpenseTypes("101", FUND).await().getOrThrow().map { it.toModel() }.first { it.name == "Legal fees" }
        val request = SubmitCashReconciliationRequest.Expense(
            context = SubmitCashReconciliationRequestContext.Expense(
                expenseTypeId = legal.id, vendor = "Acme Legal LLP", attachmentTokens = listOf(INVOICE_TOKEN), notes = "Invoice 2025-001",
            ),
        )

        // The same request is sent twice: the first call must succeed, and the second meets the
        // rule that a transaction is classified only once.
        val submitted = service.submitCashReconciliation("101", OUTGOING_PAYMENT, request).toSingleDefault(true).await()
        val again = service.submitCashReconciliation("101", OUTGOING_PAYMENT, request).toSingleDefault(true).await()

        assertEquals(listOf("Acme Robotics, Inc.", "Acorn Data Systems"), issuers)
        assertTrue(submitted.exceptionOrNull().toString(), submitted.isSuccess)
        // If the second call succeeded, exceptionOrNull is null and this cast fails the test.
        assertEquals(409, (again.exceptionOrNull() as HttpException).code())
    }

    /**
     * These values are passed to the service unchanged and name records in the stub's seed data:
     * the firm's fund, the transaction and an existing document token.
     */
    private companion object {
        const val FUND = "3f2a6c10-1b7e-4d55-9a01-6a1f0b2c0001"
        const val OUTGOING_PAYMENT = 2005
        const val INVOICE_TOKEN = "tok-seed-doc-2"
    }
}
