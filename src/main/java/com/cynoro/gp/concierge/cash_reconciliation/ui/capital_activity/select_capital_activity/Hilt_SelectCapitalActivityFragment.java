/*
 * Attaches Hilt injection to the select capital activity screen. One fragment component manager is
 * created lazily, the host context is wrapped so lookups reach that component, and the fragment is
 * injected when it attaches. generatedComponent, getContext, the layout inflater and the default
 * view model factory all draw on the cached manager or wrapper, which live as long as this
 * fragment object. The injected flag keeps injection to a single run even when both attach
 * callbacks fire.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;



public abstract class Hilt_SelectCapitalActivityFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once and kept; onAttach(Activity) compares its activity with the new one to reject
     * reuse across activities.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a manager published by one thread is fully visible to other threads without
     * taking the lock.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerImpl();
    }

    public final FragmentComponentManager componentManagerImpl() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, when no wrapper exists, or when the wrapper still leads to
        // this same activity.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only once, together with the wrapper, from the context present at
            // that first setup.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // No base context means the fragment is not attached; this returns null unless the fix is
        // disabled, in which case the cached wrapper is handed back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A cloned inflater bound to the wrapper lets inflated views resolve this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injection call, so a re-entrant inject during injection
        // returns at once.
        this.injected = true;
        ((SelectCapitalActivityFragment_GeneratedInjector) generatedComponent()).injectSelectCapitalActivityFragment((SelectCapitalActivityFragment) this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the default factory as its fallback for view models
        // outside its map.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
