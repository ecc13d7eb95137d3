package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Single as u_2

internal class HasBankAccountsResource(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : () -> u_2<Boolean> {
    override fun invoke(): u_2<Boolean> {
        // Pairs the AMM feature flag with the current workflow
        val combined: u_2<Pair<Boolean, Workflow>> = u_2.zip(
            model.ammFeatureFlagEnabledResource.resource.firstOrError(),
            model.workflowResource.resource.firstOrError(),
            { a, b -> Pair(a, b) },
        )
        // Each flag and workflow pair goes to HasBankAccountsSelector, which decides whether bank
        // accounts are looked up at all.
        return combined.flatMap(HasBankAccountsSelector(model)::invoke)
    }
}
