/*
 * Base dialog for modals backed by a view model: it calls trackModalView on every resume,
 * reporting an alert-type modal by default, and disposes its shared Rx subscriptions when
 * destroyed.
 */
package com.cynoro.gp.concierge.ui.base.dialog

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.fragment.app.DialogFragment
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.ModalType
import com.cynoro.core.ui.analytics.ViewableModal
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import javax.inject.Inject

abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment(), ViewableModal {

    @Inject
    override lateinit var mobileAnalytics: MobileAnalytics

    override val modalType: ModalType = ModalType.Alert

    val disposables = CompositeDisposable()

    abstract val viewModel: VM

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the container, rather than clearing it, leaves it disposed, so anything added
        // to disposables after destroy is disposed at once.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        trackModalView()
    }
}
