package com.cynoro.gp.concierge.management_fees.ui.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import j8.c_2;

import re.b_2;

/**
 * Same pattern as Hilt_FeesDueBottomSheetFragment, over ComposableScreen instead of
 * ComposableBottomSheet.
 */
public abstract class Hilt_ReviewManagementFeesFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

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

  /**
   * Double-checked locking on a volatile field creates at most one component manager across
   * threads.
   */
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
    // The wrapper stays bound to its first activity, so reattaching to another one is not
    // supported.
    fk.a_2.l(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
            == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads call inject(), and one calls the other, so the injected flag stops a
    // second injection.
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
    // Created at most once per fragment instance.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = c_2.X(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; null is returned then unless disableGetContextFix is
    // set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment resolve this fragment's component through the wrapped
    // context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c_2.I(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((ReviewManagementFeesFragment_GeneratedInjector) generatedComponent()).injectReviewManagementFeesFragment(
              (ReviewManagementFeesFragment) this);
    }
  }
}
