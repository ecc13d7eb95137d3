/*
 * Base fragment that connects CapitalCallDetailsFragment to Hilt. On attach it wraps the host
 * context once and then injects the fragment once. The component manager is created lazily on
 * first use. getContext, the layout inflater and the default view model factory all go through the
 * wrapped context or the component, so views and view models see the fragment's component.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_CapitalCallDetailsFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The lock guards only the first creation of componentManager; that field is volatile, so the
   * unsynchronized null check in fragmentComponentManager sees a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // componentContext outlives detachment, so a second attach to a different activity would keep
    // a wrapper around the old one; this check makes that case fail.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
  public Context getContext() {
    // When the fragment is detached, this returns null like a plain fragment, unless the fix is
    // disabled; then it returns the wrapper from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call inject, and the flag turns the second call into a no-op, so
    // fields are injected once per fragment instance. The cast requires this object to be a
    // CapitalCallDetailsFragment.
    if (!injected) {
      injected = true;
      ((CapitalCallDetailsFragment_GeneratedInjector) generatedComponent()).injectCapitalCallDetailsFragment((CapitalCallDetailsFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
