package com.cynoro.gp.concierge.ui.base.fragment

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.cynoro.core.common.loading_status.ViewableViewModel
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    private val disposables = CompositeDisposable()

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View models that observe the lifecycle are attached to this fragment's lifecycle
        if (viewModel is LifecycleObserver) {
            // The subclass's viewModel must already be available when onCreate runs, since it is
            // read here.
            lifecycle.addObserver(viewModel as LifecycleObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        // Removes the observer added in onCreate, so viewModel should return one instance for the
        // fragment's lifetime.
        if (viewModel is LifecycleObserver) {
            lifecycle.removeObserver(viewModel as LifecycleObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the view to view models that track being viewed
        (viewModel as? ViewableViewModel)?.onItemViewed()
    }
}
