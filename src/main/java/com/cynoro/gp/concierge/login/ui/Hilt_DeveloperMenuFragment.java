/*
 * Bases DeveloperMenuFragment on ComposableScreen and connects it to Hilt. On attach it builds a
 * component-aware ContextWrapper once, then requests field injection once through
 * DeveloperMenuFragment_GeneratedInjector. Both steps use a component manager that is created
 * lazily under a lock. getContext and the layout inflater expose that wrapper instead of the raw
 * host context, and the default ViewModel factory is replaced with Hilt's.
 */
package com.cynoro.gp.concierge.login.ui;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DeveloperMenuFragment<VM extends BaseViewModel> extends ComposableScreen<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Set once, together with componentContext, from the base context via FragmentGetContextFix.isFragmentGetContextFixDisabled. It only becomes
   * true after componentContext exists.
   */
  private boolean disableGetContextFix;

  /** A lazily-created cached reference to the {@link FragmentComponentManager}. */
  private volatile FragmentComponentManager componentManager;

  /** Used by {@link #getComponentManager()} to ensure thread safety within {@link #createComponentManager()}. */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that injectDeveloperMenuFragment runs at most once per fragment instance,
   * even when both onAttach overloads run.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the manager exists. The second
   * null check inside the lock stops two threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ContextWrapper componentContext;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity fails with IllegalStateException. The first attach,
    // with no wrapper yet, always passes.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
      // Both fields are set together, and only while componentContext is null, so later attaches
      // keep the first wrapper and flag.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is built over a wrapper around the inflater, so views inflated from it get the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, and with the flag false this returns null
    // instead of the stale wrapper. Only a true flag lets the cached wrapper come back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // The flag is set before the injector is called, so a nested inject() during injection does
    // not inject a second time.
    if (!injected) {
      injected = true;
      ((DeveloperMenuFragment_GeneratedInjector) this.generatedComponent())
          .injectDeveloperMenuFragment((DeveloperMenuFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed to DefaultViewModelFactories.getFragmentFactory, and its result is used in place of the
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
