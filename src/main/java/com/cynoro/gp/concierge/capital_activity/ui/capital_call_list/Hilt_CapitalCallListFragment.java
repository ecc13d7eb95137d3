/*
 * Base class that CapitalCallListFragment extends so it can be injected from its fragment
 * component. On the first onAttach it wraps the host context in a component context and then
 * injects the fragment once. getContext and the layout inflater hand out that wrapped context, so
 * views and lookups see the fragment's component. The component manager is created lazily, and the
 * default view model factory is routed through Hilt so injected view models can be built for this
 * screen.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;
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


/**
 * Hilt base class of {@link CapitalCallListFragment}, a {@link ComposableScreen} that is injected on attach.
 *
 * <p>The {@link Context} returned from {@link #getContext()} is the Hilt component context.
 *
 * @param <VM> the view model class that extends {@link BaseViewModel}
 */
public abstract class Hilt_CapitalCallListFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so the double-checked creation in componentManagerInstance publishes a
     * fully built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject: both onAttach overloads call it, and the fragment must be injected only once.
     */
    private boolean injected = false;
    /**
     * Created once on first attach and then kept. It is reused by getContext and compared against
     * a new activity on later attaches.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInstance();
    }

    /** Returns the component manager, creating it once under {@code componentManagerLock}. */
    public final FragmentComponentManager componentManagerInstance() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated for this fragment
        // reach the fragment's component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
        // A later attach is allowed only to the same activity. Attaching a kept instance to a
        // different activity fails here, because componentContext and the injected objects would
        // still belong to the old one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // After the first attach both calls do nothing, since the context wrapper and the injected
        // flag are already set.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and decides how getContext behaves
            // after detach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The call fills componentContext if getContext runs before any onAttach has created it.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so view models that Hilt doesn't bind fall
        // back to the usual creation path.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection will not
            // inject a second time.
            injected = true;
            ((CapitalCallListFragment_GeneratedInjector) this.generatedComponent()).injectCapitalCallListFragment((CapitalCallListFragment)this);
        }
    }
}
