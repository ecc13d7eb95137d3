/*
 * Lists the fee transfer choices that all three approve contexts share, each with a string value.
 */
package com.cynoro.gp.concierge.workflow.model.action

import com.cynoro.core.common.util.ValueEnum

enum class TransferType(override val value: String) : ValueEnum {
    CurrentFees("current-fees"),
    TotalFees("total-fees"),
    CustomFees("custom-fees"),
    NoFees("no-fees"),
}
