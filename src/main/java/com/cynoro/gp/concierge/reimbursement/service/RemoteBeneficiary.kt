/*
 * Network shape of a beneficiary: a string id and name.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBeneficiary(
    val id: String,
    val name: String,
)
