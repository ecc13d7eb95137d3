/*
 * Contract the component fulfils so that inject() can cast the component and supply the
 * dependencies of ManagementFeesSelectBankAccountFragment.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;

public interface ManagementFeesSelectBankAccountFragment_GeneratedInjector {
   void injectManagementFeesSelectBankAccountFragment(ManagementFeesSelectBankAccountFragment fragment);
}
