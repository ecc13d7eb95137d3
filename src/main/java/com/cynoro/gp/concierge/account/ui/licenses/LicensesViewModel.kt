/*
 * Hilt view model for the licenses screen that declares nothing itself, so all behaviour comes
 * from BaseViewModel.
 */
package com.cynoro.gp.concierge.account.ui.licenses

import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LicensesViewModel @Inject constructor() : BaseViewModel()
