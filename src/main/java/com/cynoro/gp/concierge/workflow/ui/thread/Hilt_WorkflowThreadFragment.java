/*
 * Connects the workflow thread screen to Hilt. Attaching wraps the host context so that lookups
 * through this fragment reach its component, and then the concrete subclass is injected once. The
 * context wrapper is prepared before injection in both onAttach overloads. One lazily created
 * component manager backs both generatedComponent() and inject(). The wrapped context is what
 * getContext() and onGetLayoutInflater() expose, and the default ViewModel factory passes through
 * Hilt's fragment factory.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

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




public abstract class Hilt_WorkflowThreadFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * Set on first attach and reused afterwards. onAttach(Activity) compares the activity it
     * resolves to with the one being attached.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so that threads reading past the unlocked null check in
     * getComponentManager() see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured at the same moment as componentContext. When true, getContext() keeps returning the
     * wrapper even without a host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures members are injected once, however many times onAttach runs.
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
        // Double-checked locking. The unlocked check is the fast path, and the locked recheck
        // prevents two managers from being created concurrently.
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
        // With no earlier wrapper the check passes. Otherwise the earlier wrapper's activity must
        // be the one now attached, or an IllegalStateException is raised.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Guarded so that only the first attach builds the wrapper and reads the flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overridable hook, invoked at most once per fragment by getComponentManager().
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
        // Returns null when the fragment has no host context, unless the fix is disabled, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through Hilt, with the framework's factory
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Marking the flag before calling the injector turns any re-entrant inject() into a no-op.
        if (!this.injected) {
            // Requires the component to implement the injector interface and this object to be a
            // WorkflowThreadFragment; otherwise the casts fail with ClassCastException.
            this.injected = true;
            ((WorkflowThreadFragment_GeneratedInjector) generatedComponent()).injectWorkflowThreadFragment((WorkflowThreadFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a context wrapper bound to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
