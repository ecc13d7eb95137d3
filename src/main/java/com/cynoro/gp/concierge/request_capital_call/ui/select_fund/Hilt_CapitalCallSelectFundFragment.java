/*
 * Base class for the select-fund fragment; it builds the fragment's dependency component and
 * injects the fragment on attach. Either onAttach overload first wraps the host context once and
 * then calls inject(), which runs only on its first call and hands the fragment to the component's
 * injector interface. The component manager is created lazily under double-checked locking. Both
 * the layout inflater and the default view-model factory are wrapped, so views and view models
 * resolve through this component.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;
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




public abstract class Hilt_CapitalCallSelectFundFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context and kept for the fragment's lifetime, because nothing
   * resets it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so threads that skip the lock in fragmentComponentManager still see a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures inject() acts only once, even if both onAttach overloads run.
   */
  private boolean injected = false;

  /**
   * Captured alongside the wrapper. When true, getContext() keeps returning the wrapper after
   * super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager<?> componentManager() {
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
    // A second attach must target the same activity as the existing wrapper, or checkState throws.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null, so null is returned unless the fix flag disables
    // this.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts the fragment's component in front of the superclass default view-model factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so reentry skips injection. A failed injection is not retried,
      // because the flag remains true.
      injected = true;
      ((CapitalCallSelectFundFragment_GeneratedInjector) generatedComponent()).injectCapitalCallSelectFundFragment((CapitalCallSelectFundFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so they can reach the same
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
