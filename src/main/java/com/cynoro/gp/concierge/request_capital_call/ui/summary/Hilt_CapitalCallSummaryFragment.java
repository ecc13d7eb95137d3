package com.cynoro.gp.concierge.request_capital_call.ui.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.l_2;

import j8.c_2;

import re.b_2;

/**
 * inject() casts this to CapitalCallSummaryFragment, so any other subclass would fail with a
 * ClassCastException on attach.
 */
public abstract class Hilt_CapitalCallSummaryFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements b_2 {
  /**
   * volatile so the double-checked creation in lazyComponentManager hands other threads a fully
   * built manager.
   */
  private volatile k_2 componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public k_2 createComponentManager() {
    return new k_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final k_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    fk.a_2.l(wrappedContext == null || k_2.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Created once and reused on later attaches. The flag is read only from the first context.
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      disableGetContextFix = c_2.X(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, as the platform Fragment does, unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public d1_2 getDefaultViewModelProviderFactory() {
    d1_2 viewModelFactory = super.getDefaultViewModelProviderFactory();
    return c_2.I(this, viewModelFactory);
  }

  public void inject() {
    // The flag is set before injecting. Both onAttach overloads call inject(), so without it a
    // single attach could inject twice.
    if (!injected) {
      injected = true;
      ((CapitalCallSummaryFragment_GeneratedInjector) generatedComponent()).injectCapitalCallSummaryFragment((CapitalCallSummaryFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l_2(inflater, this));
  }
}
