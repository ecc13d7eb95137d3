/*
 * Decides whether bank accounts are selectable: the firm's accounts are loaded and checked against
 * the workflow only when the feature flag is on.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.SingleSource

internal class HasBankAccountsSelector(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : (Pair<Boolean, Workflow>) -> SingleSource<Boolean> {
    override fun invoke(combinedPair: Pair<Boolean, Workflow>): SingleSource<Boolean> {
        val ammFeatureEnabled = combinedPair.first
        val workflow = combinedPair.second
        return if (ammFeatureEnabled) {
            // Maps the firm's bank accounts to whether any of them can be selected
            model.getBankAccountsForSelectedFirm().map(HasBankAccountsMapper(model, workflow))
        }
        else {
            // With the flag off, the answer is false at once and no account request is made.
            false.singleOf()
        }
    }
}
