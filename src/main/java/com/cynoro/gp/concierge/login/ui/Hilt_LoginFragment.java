/*
 * Wires LoginFragment, through ComposableScreen, into Hilt. Attaching builds a ContextWrapper tied
 * to the fragment's component and then injects fields through LoginFragment_GeneratedInjector,
 * each at most once per instance. The component manager behind both is created lazily and shared.
 * getContext, inflated layouts and the default ViewModel factory all go through Hilt rather than
 * the plain host.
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

public abstract class Hilt_LoginFragment<VM extends BaseViewModel> extends ComposableScreen<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context at the same time componentContext is first built. Never
   * true before that wrapper exists.
   */
  private boolean disableGetContextFix;

  /** A lazily-created cached reference to the {@link FragmentComponentManager}. */
  private volatile FragmentComponentManager componentManager;

  /** Used by {@link #getComponentManager()} to ensure thread safety within {@link #createComponentManager()}. */
  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true on the first inject(). Later calls, such as a second onAttach overload for the
   * same attach, skip injection.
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
   * The volatile field plus a second null test under componentManagerLock ensure only one
   * FragmentComponentManager is created, while reads after creation need no lock.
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
    // Passes when no wrapper exists yet or the wrapper's activity is this one. Reattaching to
    // another activity throws IllegalStateException with this message.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Unlike the Activity overload, this path does not compare against an earlier context before
    // reusing the wrapper.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent: the wrapper and disableGetContextFix are computed
    // once, from the first base context seen.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone receive the fragment's component wrapper as their
    // context rather than the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the flag at its default of false, a detached fragment (null base context) reports null.
    // If the flag is true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) this.generatedComponent())
          .injectLoginFragment((LoginFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is handed to DefaultViewModelFactories.getFragmentFactory, and its result replaces it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
