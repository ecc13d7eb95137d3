package com.cynoro.gp.concierge.notification.model.user_notification_preference

import com.cynoro.core.common.util.ValueEnum

/**
 * The channel of a preference; each value must equal the server's preference name exactly.
 */
enum class NotificationType(override val value: String) : ValueEnum {
    Email("email"),
    Mobile("mobile");
}
