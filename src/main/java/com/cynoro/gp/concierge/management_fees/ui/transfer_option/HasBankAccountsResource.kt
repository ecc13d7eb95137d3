package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import jf.g0_2
import nf.f_2
import io.reactivex.rxjava3.core.Single as u_2

internal class HasBankAccountsResource(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : () -> u_2<Boolean> {
    override fun invoke(): u_2<Boolean> {
        // Pairs the AMM feature flag with the current workflow
        val combined: u_2<Pair<Boolean, Workflow>> = u_2.o(
            g0_2(model.ammFeatureFlagEnabledResource.resource),
            g0_2(model.workflowResource.resource),
            vf.a_2.c,
        )
        // Each flag and workflow pair goes to HasBankAccountsSelector, which decides whether bank
        // accounts are looked up at all.
        return f_2(combined, HasBankAccountsSelector(model), 0)
    }
}
