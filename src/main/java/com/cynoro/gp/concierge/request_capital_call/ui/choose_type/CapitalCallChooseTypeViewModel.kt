/*
 * Handles the two capital call type buttons: each click stores the chosen CapitalCallType in the
 * shared repository, then navigates to the amount screen with edit left false.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type

import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallType
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import javax.inject.Inject

class CapitalCallChooseTypeViewModel @Inject constructor(
    private val requestCapitalCallRepository: RequestCapitalCallRepository
) : BaseViewModel() {

    private fun navigateToNextStep() {
        val action =
            CapitalCallChooseTypeFragmentDirections.toCapitalCallEnterAmountFragment()
        navigateToDirection(action)
    }

    /**
     * The type is stored before navigateToNextStep runs, so the repository already holds it by the
     * time navigation is requested.
     */
    fun onProRataClicked() {
        requestCapitalCallRepository.setCapitalCallType(
            CapitalCallType.ProRata
        )
        navigateToNextStep()
    }

    fun onSubsequentCloseClicked() {
        requestCapitalCallRepository.setCapitalCallType(
            CapitalCallType.SubsequentClose
        )
        navigateToNextStep()
    }
}
