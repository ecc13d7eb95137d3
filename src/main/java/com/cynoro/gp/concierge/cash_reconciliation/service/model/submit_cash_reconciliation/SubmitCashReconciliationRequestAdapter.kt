/*
 * Turns each request variant into a JSON object for Moshi, with the transactionType under "type"
 * and the context under "context". A when on the variant chooses which nested context adapter
 * writes the context, so CapitalCall and Distribution share one. Each context adapter is fetched
 * from the injected Moshi on first use and reused after that.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Writes a request as an object with a "type" discriminator and a type-specific "context";
 * reading requests back is not supported.
 */
class SubmitCashReconciliationRequestAdapter(
    private val moshi: Moshi
) : JsonAdapter<SubmitCashReconciliationRequest>() {
    @FromJson
    override fun fromJson(reader: JsonReader): SubmitCashReconciliationRequest? {
        // Throws instead of returning null, so a read routed here fails loudly rather than
        // producing a missing request.
        throw IllegalStateException(
            "SubmitCashReconciliationRequestAdapter is not used for deserialization"
        )
    }

    /**
     * Lazy, so the lookup moves from construction to the first write and is cached after that;
     * NO_ANNOTATIONS requests the unqualified adapter for the context class.
     */
    private val capitalActivityContextAdapter by lazy {
        moshi.adapter<SubmitCashReconciliationRequestContext.CapitalActivity>(
            SubmitCashReconciliationRequestContext.CapitalActivity::class.java,
            Util.NO_ANNOTATIONS
        )
    }

    private val expenseContextAdapter by lazy {
        moshi.adapter<SubmitCashReconciliationRequestContext.Expense>(
            SubmitCashReconciliationRequestContext.Expense::class.java,
            Util.NO_ANNOTATIONS
        )
    }

    private val investmentContextAdapter by lazy {
        moshi.adapter<SubmitCashReconciliationRequestContext.Investment>(
            SubmitCashReconciliationRequestContext.Investment::class.java,
            Util.NO_ANNOTATIONS
        )
    }

    private val otherContextAdapter by lazy {
        moshi.adapter<SubmitCashReconciliationRequestContext.Other>(
            SubmitCashReconciliationRequestContext.Other::class.java,
            Util.NO_ANNOTATIONS
        )
    }

    override fun toJson(writer: JsonWriter, request: SubmitCashReconciliationRequest?) {
        // A null request becomes JSON null, and no object is opened.
        if (request == null) {
            writer.nullValue()
        }
        else {
            // Every branch writes "type" and then "context" inside this object, which endObject
            // closes after the when.
            writer.beginObject()
            when (request) {
                is SubmitCashReconciliationRequest.CapitalCall -> {
                    writer.name("type").value(request.transactionType)
                    writer.name("context")
                    // A CapitalCall with the default type gives
                    // {"type":"capital_call","context":{...}}, and the CapitalActivity adapter
                    // fills in the context fields.
                    capitalActivityContextAdapter.toJson(writer, request.context)
                }
                is SubmitCashReconciliationRequest.Distribution -> {
                    writer.name("type").value(request.transactionType)
                    writer.name("context")
                    // This uses the same context adapter as CapitalCall, so only the type string
                    // differs, "distribution" by default.
                    capitalActivityContextAdapter.toJson(writer, request.context)
                }
                is SubmitCashReconciliationRequest.Expense -> {
                    writer.name("type").value(request.transactionType)
                    writer.name("context")
                    expenseContextAdapter.toJson(writer, request.context)
                }
                is SubmitCashReconciliationRequest.Investment -> {
                    writer.name("type").value(request.transactionType)
                    writer.name("context")
                    investmentContextAdapter.toJson(writer, request.context)
                }
                is SubmitCashReconciliationRequest.Other -> {
                    writer.name("type").value(request.transactionType)
                    writer.name("context")
                    otherContextAdapter.toJson(writer, request.context)
                }
            }
            writer.endObject()
        }
    }
}
