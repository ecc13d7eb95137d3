/*
 * Hosts Compose content inside a bottom sheet dialog fragment. Subclasses supply the content
 * lambda and the view model. The final onCreateView wraps that content in the app theme and
 * reports one modal view to analytics.
 */
package com.cynoro.gp.concierge.ui.base.bottom_sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.ModalType
import com.cynoro.core.ui.analytics.ViewableModal
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base class for bottom sheet dialog [androidx.fragment.app.Fragment], adapted to Compose.
 *
 * @param VM Type for [BaseViewModel] for [ComposableBottomSheet] .
 */
abstract class ComposableBottomSheet<VM : BaseViewModel> : BottomSheetDialogFragment(),
  ViewableModal {

  abstract val content: @Composable () -> Unit
  abstract val viewModel: VM
  val disposables = CompositeDisposable()
  /**
   * Must be injected before the composition starts, since the LaunchedEffect below reads this
   * lateinit property.
   */
  @Inject
  override lateinit var mobileAnalytics: MobileAnalytics
  override val modalType = ModalType.BottomSheet

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the destruction of the view tree's lifecycle, rather
      // than to the view detaching from the window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        ConciergeMaterial3Theme {
          // Keyed on Unit, so the modal view is logged once per composition, not on each
          // recomposition.
          LaunchedEffect(Unit) {
            mobileAnalytics.modalView(
              modalName = modalName,
              modalType = modalType
            )
          }
          content.invoke()
        }
      }
    }
  }
}
