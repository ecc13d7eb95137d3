/*
 * Fragment base that ties a Hilt component to a ComposableScreen. On either onAttach overload, it
 * wraps the host context once and then injects the fragment through the component once. The
 * component manager is created lazily under double-checked locking. getContext, the layout
 * inflater and the default ViewModel factory are overridden, so that context lookups and view
 * model creation go through Hilt's wrappers.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;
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




/** Base class for fragments that can be injected or have {@code @AndroidEntryPoint} applied. */
public abstract class Hilt_ManagementFeesBreakdownFragment<VM extends BaseViewModel>
    extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed so that the unlocked null check in lazyComponentManager sees a fully built
   * manager published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Built from the first non-null base context and reused afterwards; it is never cleared, which
   * is why onAttach(Activity) checks that later attaches use the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for a single attach, and this flag makes the second inject
   * call do nothing.
   */
  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager lazyComponentManager() {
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
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity; attaching to a
    // different one throws IllegalStateException with this message.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and this returns null instead of the old wrapper. If
    // the fix is disabled, the wrapper built earlier is returned even while detached.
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
    if (!injected) {
      // The flag is set before the injection call, so if that call throws, later calls still will
      // not retry.
      injected = true;
      ((ManagementFeesBreakdownFragment_GeneratedInjector) generatedComponent()).injectManagementFeesBreakdownFragment((ManagementFeesBreakdownFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to a component-aware wrapper, leaving the superclass's inflater
    // itself unchanged.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
