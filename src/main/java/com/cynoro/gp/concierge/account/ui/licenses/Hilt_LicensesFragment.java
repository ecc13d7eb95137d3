/*
 * Base for LicensesFragment that connects it to a Hilt component. Attaching wraps the host context
 * and injects through LicensesFragment_GeneratedInjector, which is taken from a lazily built
 * component manager. An injected flag stops a second injection. The wrapped context is what
 * getContext returns and what the inflater is cloned with. View models come from Hilt's fragment
 * factory, which falls back to the superclass factory.
 */
package com.cynoro.gp.concierge.account.ui.licenses;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt_LicensesFragment is the base class for {@link LicensesFragment}. */
public abstract class Hilt_LicensesFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  /**
   * Set lazily under componentManagerLock with a double check; volatile lets unlocked reads see
   * the finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Flipped before injecting, so a second attach callback skips injection.
   */
  private boolean injected = false;

  public Hilt_LicensesFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Comes after super.onAttach because the wrapper needs super.getContext to be non-null.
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

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component lacks the injector interface.
      final LicensesFragment_GeneratedInjector injector = ((LicensesFragment_GeneratedInjector) generatedComponent());
      LicensesFragment licensesFragment = (LicensesFragment) this;
      injector.injectLicensesFragment(licensesFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when a wrapper already exists for another activity. A first attach, or one to the
    // same activity, passes.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
          + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once; later calls keep the first wrapper and flag.
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context and the fix is active. Otherwise it returns the
    // wrapper, which may predate a detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the fallback for unmapped view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
