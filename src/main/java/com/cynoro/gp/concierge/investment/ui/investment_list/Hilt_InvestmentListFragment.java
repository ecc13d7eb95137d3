/*
 * Base fragment that ties the investment list screen to its injection component. Attaching wraps
 * the host context once and injects the concrete subclass once through the component. The
 * component manager is created lazily on first use and backs componentManager, generatedComponent
 * and inject alike. getContext hands back the cached wrapper, and the view-model factory and
 * layout inflater are swapped so both resolve through the same component.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list;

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




public abstract class Hilt_InvestmentListFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile pairs with the lock in fragmentComponentManager, so a thread never sees a partly
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked: the unlocked test skips locking once the manager exists, and the second
        // test inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment with the fix active gets null; with the fix disabled, a wrapper kept
        // from an earlier attach comes back instead.
        if (super.getContext() == null && !disableGetContextFix) return null;
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        // The cast below only succeeds when the concrete subclass is InvestmentListFragment; the
        // flag is already set, so a failing call is not repeated on the next attach.
        if (!injected) {
            injected = true;
            ((InvestmentListFragment_GeneratedInjector) (generatedComponent())).injectInvestmentListFragment((InvestmentListFragment) (this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's own context, so views inflated through
        // it can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // Both attach overloads and getContext call this, and only the first call builds the
        // wrapper; later calls keep it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper previousContext = componentContext;
        // A null previous wrapper means first attach; otherwise the earlier wrapper's activity
        // must be the one now attaching, or the state check fails with the message below.
        boolean conditionCheck = previousContext == null || FragmentComponentManager.findActivity(previousContext) == activity;
        dagger.hilt.internal.Preconditions.checkState(conditionCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
