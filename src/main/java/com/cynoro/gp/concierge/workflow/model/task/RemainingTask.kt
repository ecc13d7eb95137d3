/*
 * Models a workflow task not yet created: template key as plain text, display name, optional ETA
 * and the kind of party expected to act.
 */
package com.cynoro.gp.concierge.workflow.model.task

import com.cynoro.core.common.util.ValueEnum
import java.time.Instant

data class RemainingTask(
    val template: String,
    val displayName: String,
    val eta: Instant?,
    val assigneeType: AssigneeType,
) {
    /**
     * Each constant exposes its snake_case string through ValueEnum's value.
     */
    enum class AssigneeType(override val value: String) : ValueEnum {
        GeneralPartner("general_partner"),
        FundAdmin("fund_admin"),
        LimitedPartner("limited_partner"),
        Unknown("unknown"),
    }
}
