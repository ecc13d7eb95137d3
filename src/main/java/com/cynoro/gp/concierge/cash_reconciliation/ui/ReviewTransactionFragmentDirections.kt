/*
 * Builds the navigation requests that lead from the review-transaction screen to four picker
 * screens, each one an immutable value holding that screen's arguments. A caller gets one from a
 * companion factory, and the navigation library reads actionId to pick the destination and
 * arguments to get a Bundle. Required ids and types go under fixed string keys. Optional
 * selections default to null and are still written, so the destination finds the key holding null
 * rather than no key.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion factories are used.
 */
class ReviewTransactionFragmentDirections private constructor() {
  /**
   * Carries the firm and fund, the capital activity with its type, and the amount for the partner
   * picker, plus an optional partner id that defaults to null.
   */
  data class ActionReviewTransactionFragmentToSelectPartnerFragment(
    val firmId: String,
    val fundUuid: String,
    val capitalActivityId: String,
    val capitalActivityType: ActivityType,
    val transactionAmount: CurrencyAmount,
    val selectedPartnerId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reviewTransactionFragment_to_selectPartnerFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing a returned Bundle does not
        // affect this object or later reads.
        val result = Bundle()
        result.putString("firmId", this.firmId)
        result.putString("fundUuid", this.fundUuid)
        result.putString("capitalActivityId", this.capitalActivityId)
        // The branch depends on the declared class of ActivityType, not on the value. A Parcelable
        // type is stored with putParcelable. Otherwise a Serializable one, such as a Kotlin enum
        // through java.lang.Enum, is stored with putSerializable. Any other type makes every read
        // of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ActivityType::class.java)) {
          result.putParcelable("capitalActivityType", this.capitalActivityType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityType::class.java)) {
          result.putSerializable("capitalActivityType", this.capitalActivityType as Serializable)
        } else {
          throw UnsupportedOperationException("${ActivityType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // CurrencyAmount goes through the same check; the branch that matches decides whether the
        // value is read back as a Parcelable or as a Serializable.
        if (Parcelable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
          result.putParcelable("transactionAmount", this.transactionAmount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyAmount::class.java)) {
          result.putSerializable("transactionAmount", this.transactionAmount as Serializable)
        } else {
          throw UnsupportedOperationException("${CurrencyAmount::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString accepts null, so a null selectedPartnerId still creates the key, holding a
        // null value.
        result.putString("selectedPartnerId", this.selectedPartnerId)
        return result
      }
  }

  /**
   * Unlike the partner action, this one sends no activity id or amount; selectedCapitalActivityId
   * defaults to null.
   */
  data class ActionReviewTransactionFragmentToSelectCapitalActivityFragment(
    val firmId: String,
    val fundUuid: String,
    val capitalActivityType: ActivityType,
    val selectedCapitalActivityId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reviewTransactionFragment_to_selectCapitalActivityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firmId", this.firmId)
        result.putString("fundUuid", this.fundUuid)
        if (Parcelable::class.java.isAssignableFrom(ActivityType::class.java)) {
          result.putParcelable("capitalActivityType", this.capitalActivityType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityType::class.java)) {
          result.putSerializable("capitalActivityType", this.capitalActivityType as Serializable)
        } else {
          throw UnsupportedOperationException("${ActivityType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("selectedCapitalActivityId", this.selectedCapitalActivityId)
        return result
      }
  }

  /**
   * This action and the issuer action write the fund under the key fundId, while the other two use
   * fundUuid.
   */
  data class ActionReviewTransactionFragmentToSelectExpenseTypeFragment(
    val firmId: String,
    val fundId: String,
    val selectedExpenseTypeId: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reviewTransactionFragment_to_selectExpenseTypeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firmId", this.firmId)
        result.putString("fundId", this.fundId)
        result.putString("selectedExpenseTypeId", this.selectedExpenseTypeId)
        return result
      }
  }

  /**
   * The two issuer fields are optional and written independently, so an id can be sent without a
   * name, or a name without an id.
   */
  data class ActionReviewTransactionFragmentToSelectIssuerFragment(
    val firmId: String,
    val fundId: String,
    val selectedIssuerId: String? = null,
    val selectedIssuerName: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_reviewTransactionFragment_to_selectIssuerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firmId", this.firmId)
        result.putString("fundId", this.fundId)
        result.putString("selectedIssuerId", this.selectedIssuerId)
        result.putString("selectedIssuerName", this.selectedIssuerName)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers see only actionId and arguments.
   * Their default nulls let callers leave out the optional selections.
   */
  companion object {
    fun actionReviewTransactionFragmentToSelectPartnerFragment(
      firmId: String,
      fundUuid: String,
      capitalActivityId: String,
      capitalActivityType: ActivityType,
      transactionAmount: CurrencyAmount,
      selectedPartnerId: String? = null
    ): NavDirections =
        ActionReviewTransactionFragmentToSelectPartnerFragment(firmId, fundUuid,
        capitalActivityId, capitalActivityType, transactionAmount, selectedPartnerId)

    fun actionReviewTransactionFragmentToSelectCapitalActivityFragment(
      firmId: String,
      fundUuid: String,
      capitalActivityType: ActivityType,
      selectedCapitalActivityId: String? = null
    ): NavDirections =
        ActionReviewTransactionFragmentToSelectCapitalActivityFragment(firmId, fundUuid,
        capitalActivityType, selectedCapitalActivityId)

    fun actionReviewTransactionFragmentToSelectExpenseTypeFragment(
      firmId: String,
      fundId: String,
      selectedExpenseTypeId: String? = null
    ): NavDirections =
        ActionReviewTransactionFragmentToSelectExpenseTypeFragment(firmId, fundId,
        selectedExpenseTypeId)

    fun actionReviewTransactionFragmentToSelectIssuerFragment(
      firmId: String,
      fundId: String,
      selectedIssuerId: String? = null,
      selectedIssuerName: String? = null
    ): NavDirections =
        ActionReviewTransactionFragmentToSelectIssuerFragment(firmId, fundId, selectedIssuerId,
        selectedIssuerName)
  }
}
