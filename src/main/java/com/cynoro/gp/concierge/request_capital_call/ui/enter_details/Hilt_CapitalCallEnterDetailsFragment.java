/*
 * Base class for CapitalCallEnterDetailsFragment that connects it to Hilt. Attaching creates a
 * component-aware wrapper around the host context and injects the fragment once, using the
 * component from a FragmentComponentManager that is created on first use. getContext() and
 * onGetLayoutInflater() return that wrapper, so lookups and inflated views see the fragment's
 * component. getDefaultViewModelProviderFactory() sends view-model creation through Hilt's
 * fragment factory. inject() casts this to CapitalCallEnterDetailsFragment, so that must be the
 * concrete subclass.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details;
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




public abstract class Hilt_CapitalCallEnterDetailsFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a thread reading it without the lock never sees a partly
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true by the first inject(), so that repeated onAttach calls do not inject the fields
   * twice.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check is true when there is no wrapper yet, or when the existing wrapper resolves to
    // this same activity. Any other activity fails the state check.
    boolean isTrue = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    dagger.hilt.internal.Preconditions.checkState(isTrue, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // The wrapper is created before injection, so that getContext() already returns it while the
    // fields are being injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * The wrapper is built on the first attach and never reset, which is why onAttach(Activity)
   * checks that any later attach uses the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag, and both then stay fixed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public Context getContext() {
    // When the fragment is not attached, super.getContext() is null and this returns null by
    // default. Only with the fix flag disabled does it return the kept wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows about, and the fragment's usual factory
    // serves as the fallback for any others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call made during injection returns
      // without injecting again.
      injected = true;
      ((CapitalCallEnterDetailsFragment_GeneratedInjector) generatedComponent()).injectCapitalCallEnterDetailsFragment(((CapitalCallEnterDetailsFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated for this fragment receive
    // the component-aware context instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
