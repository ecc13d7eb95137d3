package com.cynoro.gp.concierge.ui.base.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.ModalType
import com.cynoro.core.ui.analytics.ViewableModal
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.databinding.FragmentBaseBottomSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base class for bottom sheet dialog fragments, adapted to ViewBinding and base drawer layout.
 *
 * @param VB The generic type for FragmentLayoutBinding.
 * @param VM The generic type for ViewModel.
 * @param inflate A function for inflating ViewBinding for the content layout.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : BaseViewModel>(
  private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment(), ViewableModal {
  private var _baseBinding: FragmentBaseBottomSheetLayoutBinding? = null
  private var _binding: VB? = null
  abstract val viewModel: VM
  val baseBinding get() = _baseBinding!!
  /**
   * Throws if read before onCreateView or after onDestroy clears it.
   */
  val binding get() = _binding!!
  val disposables = CompositeDisposable()
  @Inject
  override lateinit var mobileAnalytics: MobileAnalytics
  override val modalType = ModalType.BottomSheet

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _baseBinding = FragmentBaseBottomSheetLayoutBinding.inflate(inflater, container, false)
    val rootView = baseBinding.root

    // Assumes the base layout's first child is the ViewGroup that hosts content; any other child
    // type makes this cast throw.
    val drawerContent = rootView.getChildAt(0) as ViewGroup
    // Inflated against drawerContent for its layout params but not attached, so the addView below
    // attaches it exactly once.
    _binding = inflate.invoke(inflater, drawerContent, false)
    drawerContent.addView(binding.root)

    return rootView
  }

  override fun onResume() {
    super.onResume()
    trackModalView()
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
    // clear(), unlike dispose(), leaves the container usable for later subscriptions.
    disposables.clear()
  }
}
