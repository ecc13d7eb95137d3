/*
 * Wires dependency injection into ReimbursementDetailsFragment. On attach it wraps the host
 * context, lazily builds one FragmentComponentManager, and injects the fragment once through
 * ReimbursementDetailsFragment_GeneratedInjector. The wrapped context is also handed to layout
 * inflation and returned from getContext. The default ViewModel factory is routed through Hilt's
 * fragment factory so that injected view models can be created. Both onAttach overloads run the
 * same initialize-then-inject sequence, and guards make the repeat harmless.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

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


public abstract class Hilt_ReimbursementDetailsFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeComponentContext first runs and is never replaced afterwards,
     * which is what lets onAttach(Activity) compare a later host against the first one.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in componentManagerInstance makes a fully built
     * manager visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call and never reset, so the fragment's members are injected at most
     * once per instance even though both onAttach overloads call inject.
     */
    private boolean injected = false;

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps return early on a second run, so calling them again from the other onAttach
        // overload has no extra effect.
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager componentManagerInstance() {
        // The first unlocked check skips the lock once the manager exists. The second check inside
        // the lock stops two racing threads from each creating one.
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
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models bound in Hilt's view model map are
        // built with their dependencies. Other view models fall back to the wrapped default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both values come from the unwrapped host context via super.getContext, and they are
            // computed only on the first call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReimbursementDetailsFragment_GeneratedInjector) generatedComponent()).injectReimbursementDetailsFragment((ReimbursementDetailsFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapped context gives views inflated for this fragment the
        // fragment's component context rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached again to a different activity, because
        // componentContext is kept from the first attach and would still point at the old
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context (the fragment is detached) this returns null, unless the fix flag
        // read at first initialization is disabled. In that case it falls through and returns the
        // stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
