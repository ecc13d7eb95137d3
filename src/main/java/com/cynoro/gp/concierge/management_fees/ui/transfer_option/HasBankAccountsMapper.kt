/*
 * Adapts the view model's hasBankAccountsForSelection to a one-argument function, so a list of
 * bank accounts can be mapped to a Boolean against a fixed workflow.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow

internal class HasBankAccountsMapper(
    private val model: ManagementFeesChooseTransferOptionViewModel,
    private val workflow: Workflow,
) : (List<BankAccount>) -> Boolean {
    override fun invoke(bankAccounts: List<BankAccount>): Boolean {
        return model.hasBankAccountsForSelection(workflow, bankAccounts)
    }
}
