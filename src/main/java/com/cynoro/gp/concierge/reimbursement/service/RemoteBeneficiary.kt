package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonClass as u_2

/**
 * Both fields are required; a missing or null id or name fails parsing.
 */
@u_2(generateAdapter = true)
data class RemoteBeneficiary(
    val id: String,
    val name: String,
)
