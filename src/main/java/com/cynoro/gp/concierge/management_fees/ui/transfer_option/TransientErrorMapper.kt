/*
 * Wraps any Throwable in a TransientMessage.Error, so a failure can be passed on as a transient
 * error message.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.transient_message.TransientMessage

internal object TransientErrorMapper : (Throwable) -> TransientMessage.Error {
    override fun invoke(e: Throwable) = TransientMessage.Error(e)
}
