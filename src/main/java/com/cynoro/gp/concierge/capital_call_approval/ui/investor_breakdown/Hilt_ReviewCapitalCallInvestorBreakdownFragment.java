/*
 * Builds the injection scaffolding under the investor breakdown screen. On attach, it wraps the
 * host context in a component-aware wrapper once and then runs member injection once. The
 * component manager is created lazily and shared across threads, and it supplies the component
 * that performs the injection. getContext, the default ViewModel factory and the layout inflater
 * all hand out wrapped versions, so views and view models resolve dependencies through the same
 * fragment component.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;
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




public abstract class Hilt_ReviewCapitalCallInvestorBreakdownFragment<
        VM extends BaseViewModel> extends ComposableScreen<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the locked block is seen fully built by threads
   * that read it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run per
   * instance.
   */
  private boolean injected = false;

  /**
   * Built on the first attach and kept afterwards; onAttach(Activity) compares its activity with
   * the new one to catch reuse of this fragment across activities.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Double-checked locking: the unlocked null check skips the lock after the first call, and the
   * second check inside the lock stops two threads from each creating a manager.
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach while no wrapper exists; on a later attach it fails with this
    // message unless the wrapper still belongs to the same activity.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call does work, so later attaches keep the original wrapper and fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because this class's getContext returns this wrapper and would
      // recurse back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // A detached fragment reports no context unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered for injection are created by the
    // component, with the inherited factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast succeeds only when the runtime object is a
   * ReviewCapitalCallInvestorBreakdownFragment; any other subclass fails with a
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ReviewCapitalCallInvestorBreakdownFragment_GeneratedInjector) generatedComponent()).injectReviewCapitalCallInvestorBreakdownFragment((ReviewCapitalCallInvestorBreakdownFragment)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned, so views inflated for this fragment get a FragmentContextWrapper built from the
    // inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
