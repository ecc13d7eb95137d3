/*
 * Generic workflow types keyed by free-text values that contain spaces and mixed case, unlike the
 * hyphenated task template values.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

import com.cynoro.core.common.util.ValueEnum

enum class GenericWorkflowType(override val value: String) : ValueEnum {
    InitiateInvestmentWire("investment wire"),
    PayExpense("pay invoice"),
    RequestManagementFee("management fee"),
    GeneralInquiry("other"),
    LpSubClose("LP sub close"),
    LpTransfer("LP transfer"),
    Unspecified("unknown"),
}
