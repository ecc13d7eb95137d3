package com.cynoro.gp.concierge.workflow.model.workflow

import com.cynoro.core.common.util.ValueEnum

/**
 * What a workflow holds for the signed-in user, as the API names it in user_statuses.
 */
enum class UserStatus(override val value: String) : ValueEnum {
    NewMessage("new_message"),
    Unknown("unknown"),
}
