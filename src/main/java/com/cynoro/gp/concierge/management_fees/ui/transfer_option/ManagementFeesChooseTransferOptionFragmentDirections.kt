/*
 * Describes the three navigation actions that leave the transfer-option screen: one to
 * bank-account selection, one to a success screen carrying a workflow id, and one to another
 * success screen with no arguments. Each data class pairs a fixed action id from R with an
 * argument Bundle that is rebuilt on every read of arguments. The companion functions are the
 * entry points and hand these back typed as NavDirections.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.management_fees.ui.select_bank_account.SelectBankAccountFilter
import java.io.Serializable

class ManagementFeesChooseTransferOptionFragmentDirections private constructor() {
  data class
      ActionManagementFeesChooseTransferOptionFragmentToManagementFeesSelectBankAccountFragment(
    val selectBankAccountFilter: SelectBankAccountFilter,
    val fundId: String? = null,
    val selectedBankAccountId: String? = null
  ) : NavDirections {
    // Fixed per class. Only the arguments vary between instances.
    override val actionId: Int =
        R.id.action_managementFeesChooseTransferOptionFragment_to_managementFeesSelectBankAccountFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the class, not the instance, so every filter takes the same branch. If
        // the class implements neither interface, the UnsupportedOperationException is thrown when
        // arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
          result.putParcelable("selectBankAccountFilter", this.selectBankAccountFilter as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectBankAccountFilter::class.java)) {
          result.putSerializable("selectBankAccountFilter", this.selectBankAccountFilter as
              Serializable)
        } else {
          throw UnsupportedOperationException(SelectBankAccountFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null fundId or selectedBankAccountId is still written, so the key is present with a
        // null value rather than absent.
        result.putString("fundId", this.fundId)
        result.putString("selectedBankAccountId", this.selectedBankAccountId)
        return result
      }
  }

  data class ActionManagementFeesChooseTransferOptionFragmentToAmmSuccessFragment(
    val workflowId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_managementFeesChooseTransferOptionFragment_to_ammSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the workflow id is passed on. The taskId held by the source screen's arguments is
        // not forwarded.
        result.putInt("workflowId", this.workflowId)
        return result
      }
  }

  companion object {
    /**
     * The nullable ids default to null, so callers may pass only the filter.
     */
    fun actionManagementFeesChooseTransferOptionFragmentToManagementFeesSelectBankAccountFragment(
      selectBankAccountFilter: SelectBankAccountFilter,
      fundId: String? = null,
      selectedBankAccountId: String? = null
    ): NavDirections =
        ActionManagementFeesChooseTransferOptionFragmentToManagementFeesSelectBankAccountFragment(
        selectBankAccountFilter, fundId, selectedBankAccountId)

    fun actionManagementFeesChooseTransferOptionFragmentToAmmSuccessFragment(workflowId: Int):
        NavDirections =
        ActionManagementFeesChooseTransferOptionFragmentToAmmSuccessFragment(workflowId)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination receives no
     * workflowId.
     */
    fun actionManagementFeesChooseTransferOptionFragmentToNonAmmSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_managementFeesChooseTransferOptionFragment_to_nonAmmSuccessFragment)
  }
}
