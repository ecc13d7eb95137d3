/*
 * Decodes a list of expense documents from JSON through a Moshi-generated adapter and turns each
 * one into an ExpenseDocument whose file type is taken from the title, not the URL.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.reimbursement.model.ExpenseDocument
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteExpenseDetail(
  val documents: List<RemoteExpenseDocument>,
) {
  /**
   * This is recomputed on every read, so each access builds a new list, and an empty documents
   * list gives an empty list.
   */
  val expenseDocuments: List<ExpenseDocument>
    get() = documents.map { remoteExpenseDocument ->
      ExpenseDocument(remoteExpenseDocument.title, remoteExpenseDocument.url, DocumentFileType.fromFileName(remoteExpenseDocument.title))
    }

  data class RemoteExpenseDocument(val title: String, val url: String)
}
