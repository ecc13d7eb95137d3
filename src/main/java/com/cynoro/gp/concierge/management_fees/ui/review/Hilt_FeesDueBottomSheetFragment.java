package com.cynoro.gp.concierge.management_fees.ui.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.bottom_sheet.ComposableBottomSheet;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import j8.c_2;

import re.b_2;

public abstract class Hilt_FeesDueBottomSheetFragment<VM extends BaseViewModel> extends ComposableBottomSheet<VM> implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile plus the lock below gives double-checked creation, so concurrent callers get a single
   * component manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager that is used by {@link #fragmentComponentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapped context keeps the first activity, so attaching again to a different activity is
    // not supported.
    fk.a_2.l(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
            == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // AndroidX's onAttach(Context) calls onAttach(Activity), so both paths reach inject(); the
    // injected flag keeps it to one run.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Wraps the fragment's context once so that it resolves the fragment's Hilt component.
  private void initializeComponentContext() {
    // Wraps only once; later attaches reuse the first wrapper.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = c_2.X(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned unless disableGetContextFix was set when the wrapper
    // was made.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that can reach this fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c_2.I(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting, so a second onAttach call does not inject again.
    if (!injected) {
      injected = true;
      ((FeesDueBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFeesDueBottomSheetFragment(
              (FeesDueBottomSheetFragment) this);
    }
  }
}
