/*
 * Base fragment that connects GroupedWorkflowsFragment to Hilt. On attach it wraps the host
 * context, then asks the fragment component, which the component manager creates once, to inject
 * the fragment. The injected flag keeps this to a single injection even if both onAttach overloads
 * run. getContext and the layout inflater hand out the wrapped context, and the view-model factory
 * is routed through Hilt.
 */
package com.cynoro.gp.concierge.workflow.ui.group;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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



public abstract class Hilt_GroupedWorkflowsFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  /** The ContextWrapper for the component. */
  private ContextWrapper componentContext;

  /** Whether to disable the fix for fragment #getContext returning null */
  private boolean disableGetContextFix;

  /** The lazily-created component manager. */
  private volatile FragmentComponentManager componentManager;

  /** The lock for the lazily-created component manager. */
  private final Object componentManagerLock = new Object();

  /** Whether the Hilt injection happened. */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  /** Creates the component manager once, guarded by double-checked locking. */
  public final FragmentComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checking again under the lock stops a thread that waited from replacing a manager
        // another thread just stored; volatile makes that stored reference visible to other
        // threads.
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

  private void initializeComponentContext() {
    // The wrapper and the flag are fixed at the first call, and later calls keep them.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a null host context gives null. Once the
    // fix is disabled, the stored wrapper is returned even after the host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must find the same activity behind the stored wrapper; attaching to a
    // different activity fails with this message.
    Preconditions.checkState( wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-aware wrapper as their context instead of the host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles the view models in its key set and falls back to the given default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach skips injection.
      injected = true;
      ((GroupedWorkflowsFragment_GeneratedInjector) generatedComponent()).injectGroupedWorkflowsFragment(
            (GroupedWorkflowsFragment) this);
    }
  }
}
