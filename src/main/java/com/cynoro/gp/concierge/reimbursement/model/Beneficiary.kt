/*
 * Holds a beneficiary's wrapped id, display name and pending flag.
 */
package com.cynoro.gp.concierge.reimbursement.model

data class Beneficiary(
    val id: Id,
    val name: String,
    val isPending: Boolean,
) {
    data class Id(val value: String)
}
