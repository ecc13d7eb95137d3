/*
 * Gives ReviewCapitalCallFragment its Hilt component. On attach, the fragment wraps the host
 * context and then injects itself once, through a component reached via a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, so inflated views and context lookups can reach the component.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory. A
 * subclass must be a ReviewCapitalCallFragment, because inject casts to that type.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;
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




public abstract class Hilt_ReviewCapitalCallFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once, on the first attach or getContext call, and reused afterwards; a later attach
     * does not replace it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet. A second attach with a different
        // activity throws IllegalStateException, since the old wrapper would point at the wrong
        // host.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking makes concurrent first calls share one manager. The field is
        // volatile so that other threads see the fully built object.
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
    public Context getContext() {
        // When the fragment is detached and the fix is enabled, null is returned instead of the
        // stale wrapper. When the fix is disabled, the old wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    private void initializeComponentContext() {
        // The wrapper and the fix flag are both read from the same context at the moment of the
        // first call.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads can run for one attach, and each calls inject. This flag keeps
        // injection to a single run per instance.
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call returns early. The cast to
        // ReviewCapitalCallFragment throws ClassCastException for any other subclass.
        this.injected = true;
        ((ReviewCapitalCallFragment_GeneratedInjector) generatedComponent()).injectReviewCapitalCallFragment((ReviewCapitalCallFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed in place, so only this fragment's inflater
        // carries the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
