/*
 * Base of FeesDueBottomSheetFragment that ties the bottom sheet to a fragment-level Hilt
 * component. Attaching builds a context wrapper once and then injects the fragment by casting
 * itself to FeesDueBottomSheetFragment, so any subclass must be that type. The lazily created
 * component manager backs injection, getContext, the layout inflater and the default view model
 * factory.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;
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

import com.cynoro.gp.concierge.ui.base.bottom_sheet.ComposableBottomSheet;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_FeesDueBottomSheetFragment<VM extends BaseViewModel> extends ComposableBottomSheet<VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and kept; while non-null it lets onAttach(Activity) check that a
   * later attach uses the same activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile and guarded by componentManagerLock, so fragmentComponentManager creates one manager
   * even when threads race, and readers outside the lock see it fully assigned.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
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

  /**
   * Creates the component manager that is used by {@link #fragmentComponentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with this message if an earlier wrapper belongs to a different activity.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
            == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both attach overloads call inject(); the injected flag, set before the call, keeps injection
    // to one attempt per fragment even if both run.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Wraps the fragment's context once so that it resolves the fragment's Hilt component.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach this returns null, unless the fix flag captured with the wrapper is set, in
    // which case the kept wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper for this fragment, so views inflated through it get a
    // context tied to the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered through the Hilt modules are built by
    // their own factories, with the default factory kept for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FeesDueBottomSheetFragment_GeneratedInjector) generatedComponent()).injectFeesDueBottomSheetFragment(
              (FeesDueBottomSheetFragment) this);
    }
  }
}
