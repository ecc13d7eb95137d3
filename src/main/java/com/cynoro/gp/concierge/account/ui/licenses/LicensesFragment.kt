/*
 * Hosts the licenses screen as a Hilt-injected fragment that gives its base class an analytics
 * screen, a fragment-scoped view model and the LicensesContent composable.
 */
package com.cynoro.gp.concierge.account.ui.licenses

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicensesFragment : Hilt_LicensesFragment<LicensesViewModel>() {
    override val screenName: Screen = Screen.VcMobileLicenses
    override val viewModel: LicensesViewModel by viewModels()
    override val content: @Composable () -> Unit = { LicensesContent() }
}
