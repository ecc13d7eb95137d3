/*
 * Attaches a fragment screen to its Hilt fragment component and injects it. On attach, the
 * fragment builds a context wrapper tied to itself. It then asks a lazily created
 * FragmentComponentManager for the component and injects this instance once. getContext, the
 * layout inflater and the default view-model factory all go through that wrapper or component, so
 * views and view models resolve their dependencies from it. The component manager, the context
 * wrapper and the injected flag are set on first use and kept for the fragment's life.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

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




public abstract class Hilt_SelectPartnerFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused after that; the onAttach(Activity) check compares any
     * later activity against it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully written value
     * set by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read in getContext(): when true, the wrapper is returned even while the base fragment
     * reports no context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that the two onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses double-checked locking: the outer check skips the lock once the manager is set, and the
     * inner check stops two threads that both saw null from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Not final, so a subclass can supply its own manager; componentManager() calls it at most
     * once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach passes only when it is to the same activity the existing wrapper points
        // to. Attaching to a different activity fails here instead of keeping a wrapper bound to
        // the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Runs only on the first call; later attaches keep the first wrapper and the first flag
        // value.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, so null is returned unless the fix is disabled,
        // in which case the stored wrapper is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered with Hilt are built from the
        // component, and others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant attach during injection does not
        // inject twice. The cast below requires the concrete instance to be a
        // SelectPartnerFragment.
        if (!this.injected) {
            this.injected = true;
            ((SelectPartnerFragment_GeneratedInjector) generatedComponent()).injectSelectPartnerFragment((SelectPartnerFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives views inflated by this fragment the wrapper context, so they can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
