/*
 * Gives the review-transaction screen its dependency injection. It lazily builds one fragment
 * component manager, wraps the host context so lookups reach that component, and injects the
 * fragment on attach. Either onAttach overload sets up the wrapper and then calls inject, and the
 * injected flag limits inject to a single run per instance. getContext, onGetLayoutInflater,
 * generatedComponent and the default view model factory all share the cached wrapper or manager.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;



public abstract class Hilt_ReviewTransactionFragment<VM extends BaseViewModel> extends ComposableScreen<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call, then reused, so a later attach to another
   * activity is caught in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerImpl();
  }

  public final FragmentComponentManager componentManagerImpl() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock keeps two racing threads from building two managers.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment attached again to a different activity still holds the old wrapper, so this check
    // fails; on the first attach the wrapper is still null and the check passes.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null, and unless the fix flag is disabled
    // this returns null rather than a wrapper of a stale context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than reused so that views inflated by this fragment see the
    // wrapped context and can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  public void inject() {
    // Both onAttach overloads call inject, so this flag stops the members from being injected
    // twice.
    if (!injected) {
      injected = true;
      // Both casts throw ClassCastException if the component lacks this injector interface or if
      // this object is not a ReviewTransactionFragment.
      ReviewTransactionFragment_GeneratedInjector injector = ((ReviewTransactionFragment_GeneratedInjector) this.generatedComponent());
      ReviewTransactionFragment fragment = (ReviewTransactionFragment) this;
      injector.injectReviewTransactionFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
