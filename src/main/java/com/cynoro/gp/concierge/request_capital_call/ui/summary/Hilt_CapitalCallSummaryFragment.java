/*
 * Base class for CapitalCallSummaryFragment that attaches it to its DI component. On attach it
 * wraps the host context, then injects the fragment exactly once through the component returned by
 * generatedComponent(). The same wrapper is handed out by getContext() and used to clone the
 * layout inflater, so views and view models created from the fragment resolve dependencies through
 * it. The view-model factory is also wrapped so view models registered for the fragment are built
 * by the component.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;




public abstract class Hilt_CapitalCallSummaryFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily and shared across threads. volatile plus the lock below gives double-checked
   * initialisation.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards against double injection. Both onAttach overloads call inject(), and the platform can
   * invoke both during a single attach.
   */
  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unsynchronised first check avoids the lock once the manager
   * exists, and the second check stops two threads that both passed the first from creating two
   * managers.
   */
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
    ContextWrapper wrappedContext = componentContext;
    // The wrapper is kept across attaches. If a later attach comes from a different activity, the
    // old wrapper would point at the wrong host, so this check throws instead.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs only once per fragment instance. Later attaches reuse the first wrapper and the fix
    // flag read at that time.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach, this returns null like the platform does unless the fix flag
    // is disabled. In that case it falls through and returns the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is kept as a fallback inside the wrapped factory, so view models that
    // are not registered with the component can still be created.
    ViewModelProvider.Factory viewModelFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, viewModelFactory);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so re-entry during injection cannot trigger a
      // second injection.
      injected = true;
      ((CapitalCallSummaryFragment_GeneratedInjector) generatedComponent()).injectCapitalCallSummaryFragment((CapitalCallSummaryFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than modified, so the platform's original inflater is left as
    // it is.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
