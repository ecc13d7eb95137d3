/*
 * Adds dependency injection to the non-AMM success screen. The first attach wraps the host context
 * so it can reach the component. The fragment is then injected exactly once through a
 * FragmentComponentManager that is created on first use. getContext and onGetLayoutInflater give
 * out wrapped contexts, and the default ViewModel factory is routed through Hilt. The wrapper is
 * never replaced, so attaching to a second, different activity fails a state check.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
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




public abstract class Hilt_NonAmmSuccessFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
   /**
    * Created once from the host context on first attach; later attaches must belong to the same
    * activity as this wrapper.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * Read alongside componentContext; when true, getContext still returns the wrapper after the
    * host context becomes null.
    */
   private boolean disableGetContextFix;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_NonAmmSuccessFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public GeneratedComponentManager<?> componentManager() {
      return this.fragmentComponentManager();
   }

   /**
    * The context wrapper is prepared before inject so the component can be looked up; each step
    * checks its own field, so repeats do nothing.
    */
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public final FragmentComponentManager fragmentComponentManager() {
      // Double-checked locking so the manager is created only once.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      boolean attachedToSameActivity;
      // With no wrapper yet, the check passes; once one exists, its activity must be the exact
      // object now attaching.
      if (wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Calls super.getContext() since the overridden getContext re-enters this method.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   public Context getContext() {
      // Null is returned only when the host context is null and the fix is enabled; otherwise the
      // stored wrapper, built on demand.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt-registered ViewModels come from the injection graph; other classes fall through to
      // the wrapped default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is flipped before the component call, so injection runs at most once per
         // instance.
         this.injected = true;
         ((NonAmmSuccessFragment_GeneratedInjector)this.generatedComponent()).injectNonAmmSuccessFragment((NonAmmSuccessFragment)this);
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapped context, letting inflated views reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
