/*
 * Builds a Single that answers whether accounts can be selected, from the first feature flag value
 * and the first workflow, then leaves the answer to HasBankAccountsSelector.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Single

internal class HasBankAccountsResource(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> {
        // Pairs the AMM feature flag with the current workflow
        val combined: Single<Pair<Boolean, Workflow>> = Single.zip(
            model.ammFeatureFlagEnabledResource.resource.firstOrError(),
            model.workflowResource.resource.firstOrError(),
            { a, b -> Pair(a, b) },
        )
        return combined.flatMap(HasBankAccountsSelector(model)::invoke)
    }
}
