/*
 * Task templates for generic requests. In fromStringValue, strings that match none of them fall
 * back to TaskTemplate.Unknown.
 */
package com.cynoro.gp.concierge.workflow.model.task.template

import com.cynoro.core.common.util.ValueEnum

enum class RequestGenericTaskTemplate(override val value: String) : TaskTemplate, ValueEnum {
    New("new"),
    PendingCustomer("pending-customer"),
    PendingCarta("pending-carta"),
}
