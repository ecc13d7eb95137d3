package com.cynoro.gp.concierge.management_fees.ui.transfer_option

/**
 * What the transfer instructions section holds. DisplayOnly carries the instructions as typed.
 */
sealed interface TransferInstructionsSectionState {
    val transferInstructions: String

    data class DisplayOnly(override val transferInstructions: String) : TransferInstructionsSectionState
}
