/*
 * Holds the form state for entering capital call details: issue date, due date, purpose, a purpose
 * error flag and a login-required flag, each kept in a BehaviorProcessor and exposed as a
 * read-only Flowable. The "edit" argument read from the SavedStateHandle decides whether init
 * preloads stored details from the repository and where a valid submit goes. Input callbacks push
 * new values, and onNextButtonClicked takes the latest of the four fields and either flags a blank
 * purpose or stores the details and navigates.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details

import androidx.lifecycle.SavedStateHandle

import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallDetails
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel

import java.time.LocalDate

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CapitalCallEnterDetailsViewModel @Inject constructor(
  private val requestCapitalCallRepository: RequestCapitalCallRepository,
  private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * Pairs a selected date with the earliest date allowed for it; the two subtypes tell an issue
   * date apart from a due date.
   */
  interface CapitalCallDate {
    val selectedDate: LocalDate
    val minDate: LocalDate

    data class IssueDate(
      override val selectedDate: LocalDate,
      override val minDate: LocalDate
    ) : CapitalCallDate

    data class DueDate(
      override val selectedDate: LocalDate,
      override val minDate: LocalDate
    ) : CapitalCallDate
  }

  private val args = CapitalCallEnterDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
  val isEditing = args.edit

  private val _issueDate = BehaviorProcessor.createDefault(LocalDate.now())
  val issueDate: Flowable<LocalDate> = _issueDate

  /**
   * Defaults to two weeks after today, so a fresh form starts with the due date later than the
   * issue date.
   */
  private val _dueDate = BehaviorProcessor.createDefault(LocalDate.now().plusWeeks(2))
  val dueDate: Flowable<LocalDate> = _dueDate

  private val _purpose = BehaviorProcessor.createDefault("")
  val purpose: Flowable<String> = _purpose

  /**
   * Starts false even though the purpose is empty, so the error shows only after a submit attempt.
   */
  private val _purposeHasError = BehaviorProcessor.createDefault(false)
  val purposeHasError: Flowable<Boolean> = _purposeHasError

  private val _loginRequired = BehaviorProcessor.createDefault(true)
  val loginRequired: Flowable<Boolean> = _loginRequired

  fun onDueDateUpdated(localDate: LocalDate) = _dueDate.onNext(localDate)

  fun onPurposeUpdated(purpose: String) {
    _purpose.onNext(purpose)
    // Non-blank text clears the error, but blank text never sets it; only onNextButtonClicked
    // does.
    if (purpose.isNotBlank()) _purposeHasError.onNext(false)
  }

  fun onLoginRequiredUpdated(required: Boolean) = _loginRequired.onNext(required)

  /**
   * When editing, the defaults are overwritten once with the first stored details; if that value
   * is null, the defaults stay.
   */
  init {
    if (isEditing) {
      operationExecutor.execute(
        requestCapitalCallRepository.capitalCallDetails
          .firstOrError()
          .doOnSuccess { details ->
            details.value?.let {
              _issueDate.onNext(it.issueDate)
              _dueDate.onNext(it.dueDate)
              _purpose.onNext(it.purpose)
              _loginRequired.onNext(it.loginRequired)
            }
          }
      )
    }
  }

  fun onIssueDateUpdated(localDate: LocalDate) {
    _issueDate.onNext(localDate)

    // Keeps the due date from falling before the issue date. For example, moving the issue date
    // three weeks out while the due date is two weeks out moves the due date to the new issue
    // date, and an earlier or equal issue date leaves it alone.
    operationExecutor.execute(
      dueDate.firstOrError().doOnSuccess { currentDueDate ->
        if (localDate.isAfter(currentDueDate)) {
          _dueDate.onNext(localDate)
        }
      }
    )
  }

  fun onNextButtonClicked() {
    // Every processor holds a value from creation, so each firstOrError emits at once and the zip
    // sees a snapshot of all four fields.
    operationExecutor.execute(
      Single.zip(
        _issueDate.firstOrError(),
        _dueDate.firstOrError(),
        _purpose.firstOrError(),
        _loginRequired.firstOrError()
      ) { issueDate: LocalDate, dueDate: LocalDate, purpose: String, loginRequired: Boolean ->
        if (purpose.isBlank()) {
          _purposeHasError.onNext(true)
        } else {
          setDetailsAndNavigateToNextStep(
            issueDate,
            dueDate,
            purpose,
            loginRequired
          )
        }
      }
    )
  }

  private fun setDetailsAndNavigateToNextStep(
    issueDate: LocalDate,
    dueDate: LocalDate,
    purpose: String,
    loginRequired: Boolean
  ) {
    // Details are stored before navigating; when editing, the screen goes back instead of moving
    // on to the summary.
    requestCapitalCallRepository.setCapitalCallDetails(
      CapitalCallDetails(
        issueDate = issueDate, dueDate = dueDate, purpose = purpose,
        loginRequired = loginRequired
      )
    )
    if (isEditing) {
      navigateBack()
    } else {
      navigateToDirection(
        CapitalCallEnterDetailsFragmentDirections.toCapitalCallSummaryFragment()
      )
    }
  }
}
