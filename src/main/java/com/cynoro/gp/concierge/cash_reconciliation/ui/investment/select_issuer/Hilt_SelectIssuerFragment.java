/*
 * Abstract base of SelectIssuerFragment that wires Hilt into the fragment lifecycle. Either
 * onAttach overload wraps the host context once, then injects this fragment through the component
 * of a lazily built FragmentComponentManager. The wrapped context is returned from getContext and
 * used for cloned layout inflaters, and the default view model factory is wrapped by Hilt's. The
 * componentContext and injected fields make repeated attach calls do no further work.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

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




public abstract class Hilt_SelectIssuerFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized first null check in fragmentComponentManager sees a fully
     * built manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Makes inject do nothing after its first call, so running both onAttach overloads injects
     * only once.
     */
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
        if (componentManager == null) {
            Object component = componentManagerLock;
            synchronized (component) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock.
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
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if a context was already wrapped and its activity is not
        // the one now attaching; the first attach always passes because componentContext is still
        // null.
        dagger.hilt.internal.Preconditions.checkState(null == componentContext || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContext = fragmentContextWrapper;
            // Read from the unwrapped host context in the same one-time step, so later getContext
            // calls see a fixed value.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // Returns null before attachment unless the context fix is disabled.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so if injection throws, later calls will not retry it.
            injected = true;
            ((SelectIssuerFragment_GeneratedInjector) generatedComponent())
                    .injectSelectIssuerFragment((SelectIssuerFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
