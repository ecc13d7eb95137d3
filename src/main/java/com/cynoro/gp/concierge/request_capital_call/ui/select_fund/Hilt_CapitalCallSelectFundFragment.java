package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import fk.a_2;

import j8.c_2;

import re.b_2;

public abstract class Hilt_CapitalCallSelectFundFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements b_2 {
  private ContextWrapper componentContext;

  /**
   * volatile makes the double-checked lock in fragmentComponentManager() publish a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Only a first attach, or a repeat attach to the same activity, passes this check. The cached
    // wrapper is never rebuilt for a new activity.
    a_2.l(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless disableGetContextFix is set. In that case the stale
    // wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is created on the first call only and kept for the fragment's lifetime.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = c_2.X(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return c_2.I(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against double injection, because both onAttach overloads reach this method.
    if (!injected) {
      injected = true;
      ((CapitalCallSelectFundFragment_GeneratedInjector) generatedComponent()).injectCapitalCallSelectFundFragment((CapitalCallSelectFundFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated for this fragment carry a context tied to it.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
