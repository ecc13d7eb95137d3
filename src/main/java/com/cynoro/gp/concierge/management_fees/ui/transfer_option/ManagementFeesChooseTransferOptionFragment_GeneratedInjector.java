/*
 * Declares the one method a component offers to fill the injected members of a
 * ManagementFeesChooseTransferOptionFragment.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;

public interface ManagementFeesChooseTransferOptionFragment_GeneratedInjector {
    void injectManagementFeesChooseTransferOptionFragment(ManagementFeesChooseTransferOptionFragment managementFeesChooseTransferOptionFragment);
}
