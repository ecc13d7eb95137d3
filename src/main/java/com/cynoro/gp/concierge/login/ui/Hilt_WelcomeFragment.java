/*
 * Connects a ComposableScreen to a Hilt fragment component so that the fragment's fields can be
 * injected. Each onAttach overload first wraps the host context, which happens only once, and then
 * calls inject(). inject() asks the FragmentComponentManager for its component and casts that
 * component to WelcomeFragment_GeneratedInjector. The manager is created lazily, only once.
 * getContext() and onGetLayoutInflater() hand out context wrappers tied to this fragment, and the
 * default ViewModel factory is wrapped so that Hilt view models can be resolved. Once
 * componentContext is set, nothing in this class clears it.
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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WelcomeFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  // The ContextWrapper for the component manager.
  private ContextWrapper componentContext;
  /**
   * Lock for the one-time creation of componentManager in componentManager().
   */
  private final Object componentManagerLock = new Object();
  /**
   * Volatile, so the unlocked first read in componentManager() sees either null or a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  // When set, getContext() returns the wrapped context even if the fragment has none of its own.
  private boolean disableGetContextFix;
  /**
   * Ensures inject() runs at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The wrapper is built before injection, and both calls are guarded. If both overloads run,
    // the second pass changes nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivityContext = componentContext;
    // If a wrapper already exists, it must belong to this same activity. Otherwise checkState
    // throws IllegalStateException, which stops a fragment from being re-attached to a different
    // activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep those first
    // values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Override to return a different component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    // The default manager is bound to this fragment. Subclasses may override this, and
    // componentManager() calls it at most once per fragment.
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  /**
   * Gets the component managed by this class.
   */
  public final Object generatedComponent() {
    // The manager builds and holds the component, so repeated calls go to the same manager
    // instance.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null super context means the fragment is not attached. In that case null is returned
    // unless disableGetContextFix is set. Otherwise the wrapper is built if needed and returned
    // instead of the raw host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call. If that call throws, later calls will not retry
      // the injection.
      injected = true;
      ((WelcomeFragment_GeneratedInjector) this.generatedComponent()).injectWelcomeFragment((WelcomeFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapper bound to this fragment, so views inflated from it see
    // this fragment's context wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
