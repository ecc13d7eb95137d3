/*
 * Builds the navigation actions that leave the review screen. One goes to the transfer-option
 * screen with the workflow and task ids. Two others go to the fee breakdown and the fees-due
 * bottom sheet with the management-fee, firm and fund ids as strings. Each action pairs a fixed
 * action resource id with an argument Bundle, and callers create them through the companion
 * functions, typed as NavDirections.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cynoro.gp.concierge.management_fees.ui.R

/**
 * The private constructor leaves the class only as a namespace for its nested actions and
 * companion functions.
 */
class ReviewManagementFeesFragmentDirections private constructor() {
  data class ActionReviewManagementFeesFragmentToManagementFeeChooseTransferOptionFragment(
    val workflowId: Int,
    val taskId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reviewManagementFeesFragment_to_managementFeeChooseTransferOptionFragment

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle do not carry into later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("workflowId", this.workflowId)
        result.putInt("taskId", this.taskId)
        return result
      }
  }

  data class ActionReviewManagementFeesFragmentToManagementFeeBreakdownFragment(
    val managementFeesId: String,
    val firmId: String,
    val fundId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reviewManagementFeesFragment_to_managementFeeBreakdownFragment

    /**
     * The keys must match the argument names the destination reads; all three values are non-null
     * Strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("managementFeesId", this.managementFeesId)
        result.putString("firmId", this.firmId)
        result.putString("fundId", this.fundId)
        return result
      }
  }

  data class ActionReviewManagementFeesFragmentToFeesDueBottomSheetFragment(
    val managementFeesId: String,
    val firmId: String,
    val fundId: String
  ) : NavDirections {
    /**
     * This action takes the same arguments as the breakdown action; only the action id differs.
     */
    override val actionId: Int = R.id.action_reviewManagementFeesFragment_to_feesDueBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("managementFeesId", this.managementFeesId)
        result.putString("firmId", this.firmId)
        result.putString("fundId", this.fundId)
        return result
      }
  }

  companion object {
    fun actionReviewManagementFeesFragmentToManagementFeeChooseTransferOptionFragment(
      workflowId: Int,
      taskId: Int
    ): NavDirections =
        ActionReviewManagementFeesFragmentToManagementFeeChooseTransferOptionFragment(workflowId,
        taskId)

    fun actionReviewManagementFeesFragmentToManagementFeeBreakdownFragment(
      managementFeesId: String,
      firmId: String,
      fundId: String
    ): NavDirections =
        ActionReviewManagementFeesFragmentToManagementFeeBreakdownFragment(managementFeesId, firmId,
            fundId)

    fun actionReviewManagementFeesFragmentToFeesDueBottomSheetFragment(
      managementFeesId: String,
      firmId: String,
      fundId: String
    ): NavDirections =
        ActionReviewManagementFeesFragmentToFeesDueBottomSheetFragment(managementFeesId, firmId,
            fundId)
  }
}
