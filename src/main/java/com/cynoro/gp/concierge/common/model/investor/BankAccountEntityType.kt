/*
 * Lists the kinds of entity that can own a bank account.
 */
package com.cynoro.gp.concierge.common.model.investor

enum class BankAccountEntityType {
    Fund,
    GpEntity,
    Spv,
    ManagementCompany,
    SyndicateSpv,
    Unknown,
}
