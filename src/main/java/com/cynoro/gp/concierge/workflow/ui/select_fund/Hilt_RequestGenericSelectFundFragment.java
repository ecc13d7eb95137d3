/*
 * Hooks the select-fund screen into Hilt. On attach it wraps the host context so that code looking
 * up dependencies through this fragment reaches its component, and then injects the concrete
 * subclass once. onAttach builds the wrapper before injecting. generatedComponent() and inject()
 * share one lazily created component manager. getContext() and onGetLayoutInflater() return the
 * wrapped context, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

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




public abstract class Hilt_RequestGenericSelectFundFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext() and then reused. onAttach(Activity) also reads it
     * to detect reattachment to a different activity.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so that the double-checked initialisation in getComponentManager()
     * publishes a fully constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read together with componentContext on first attach. When true, getContext() still returns
     * the wrapper after the fragment has lost its host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps a repeated onAttach call from injecting the members a second time.
     */
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer null check skips locking once the manager exists. The inner check, held under
        // the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching passes only when no wrapper exists yet, or when the existing wrapper
        // resolves to the same activity now being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so later calls keep the context and flag
        // captured at first attach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overridable hook. The double-checked lock in getComponentManager() calls it at most once per
     * fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the fix is disabled. In that case the
        // stored wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that ViewModels registered with Hilt can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is raised before the injector runs, so an inject() call made during injection
        // does nothing.
        if (!this.injected) {
            // The component must implement the injector interface and this must be a
            // RequestGenericSelectFundFragment; otherwise the casts throw ClassCastException.
            this.injected = true;
            ((RequestGenericSelectFundFragment_GeneratedInjector) generatedComponent()).injectRequestGenericSelectFundFragment((RequestGenericSelectFundFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the original, so views inflated for this
        // fragment resolve through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
