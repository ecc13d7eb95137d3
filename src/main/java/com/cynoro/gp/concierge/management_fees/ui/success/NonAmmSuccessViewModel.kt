/*
 * Hilt view model with no injected dependencies and nothing added to BaseViewModel.
 */
package com.cynoro.gp.concierge.management_fees.ui.success

import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class NonAmmSuccessViewModel @Inject constructor() : BaseViewModel()
