package com.cynoro.gp.concierge.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.d1_2;

import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.l_2;

import j8.c_2;

import re.b_2;

/**
 * Base of HomeFragment that wraps its context and injects it on attach. inject() casts this to
 * HomeFragment, so no other subclass may extend it.
 */
public abstract class Hilt_HomeFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements b_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile k_2 componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public b_2 componentManager() {
        return getComponentManager();
    }

    /**
     * componentManager is volatile and checked again under the lock. That way, concurrent first
     * calls create only one manager.
     */
    public final k_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity turns false only when an existing component context wraps a different
        // activity than the one now attaching.
        if (contextWrapper != null && k_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        fk.a_2.l(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is created once and reused by later attaches. That is why a change of
        // activity is checked in onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.disableGetContextFix = c_2.X(super.getContext());
        }
    }

    public k_2 createComponentManager() {
        return new k_2(this);
    }

    @Override // re.b_2
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null, and null is returned. When
        // disableGetContextFix is set, the wrapper is built and returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public d1_2 getDefaultViewModelProviderFactory() {
        return c_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject(). This flag keeps the fragment from being injected
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone of the base inflater wrapped with this fragment, never
        // through the base inflater itself.
        return baseLayoutInflater.cloneInContext(new l_2(baseLayoutInflater, this));
    }
}
