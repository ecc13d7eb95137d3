/*
 * Describes an expense attachment by title, URL and file type.
 */
package com.cynoro.gp.concierge.reimbursement.model

import com.cynoro.core.common.util.DocumentFileType

data class ExpenseDocument(
    val title: String,
    val url: String,
    val documentFileType: DocumentFileType,
)
