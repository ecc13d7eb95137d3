/*
 * Adds no members to BaseViewModel; its empty constructor is marked for javax.inject injection.
 */
package com.cynoro.gp.concierge.upgrade.ui

import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import javax.inject.Inject

class UpgradeViewModel @Inject constructor() : BaseViewModel()
