package com.cynoro.gp.concierge.management_fees.ui.success

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.management_fees.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmmSuccessFragment : BasePortalFragment<AmmSuccessViewModel>() {
    override val viewModel: AmmSuccessViewModel by viewModels()
    override val screenName: Screen = Screen.VcMobileApproveManagementFeeAMMSuccess
    /**
     * The empty placeholder state is rendered until the view model emits its first state.
     */
    override val content: @Composable () -> Unit = {
        val state by viewModel.ammSuccessState.collectAsState(initial = AmmSuccessState("", null, null, null, null))
        AmmSuccessScreen(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null activity or a host that is not an AppCompatActivity falls through the safe cast
        // and leaves the default up indicator.
        activity.let {
            val appCompatActivity = it as? AppCompatActivity
            appCompatActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }
}
