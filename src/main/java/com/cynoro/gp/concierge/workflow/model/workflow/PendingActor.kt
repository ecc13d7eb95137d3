/*
 * Lists who a workflow waits on, each constant exposing its string through ValueEnum's value.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

import com.cynoro.core.common.util.ValueEnum

enum class PendingActor(override val value: String) : ValueEnum {
    Customer("customer"),
    Carta("carta"),
    NA("n/a"),
    Unknown("unknown"),
}
