/*
 * Adds dependency injection to the AMM success screen. On the first attach, the fragment builds a
 * component-aware wrapper of the host context and injects itself once. It injects through a
 * component reached via a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater expose wrapped contexts so inflated views share that component, and the
 * ViewModel factory is routed through Hilt. Re-attaching to a different activity fails a state
 * check, because the wrapper is never rebuilt.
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




public abstract class Hilt_AmmSuccessFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
   /**
    * Built once from the host context on first attach and kept afterwards; the activity behind it
    * is what later attaches are compared against.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * Taken from the host context together with componentContext; true makes getContext return the
    * wrapper even when the host context is null.
    */
   private boolean disableGetContextFix;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_AmmSuccessFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public GeneratedComponentManager<?> componentManager() {
      return this.fragmentComponentManager();
   }

   /**
    * Wrapper setup must precede inject so the component can be reached; repeated calls are
    * harmless since both steps are guarded by their own fields.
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
      // First attach has no wrapper yet and passes; afterwards the activity behind the stored
      // wrapper must be the identical object being attached now.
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
         // Uses super.getContext() because this class's getContext calls back into this method and
         // would recurse.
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
      // If the host context is null and the fix is not disabled, returns null like a plain
      // Fragment; otherwise returns the stored wrapper, creating it first if absent.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Routes ViewModel creation through Hilt for registered classes and through the wrapped
      // default factory for the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Setting the flag before the component call keeps a second onAttach from injecting
         // again.
         this.injected = true;
         ((AmmSuccessFragment_GeneratedInjector)this.generatedComponent()).injectAmmSuccessFragment((AmmSuccessFragment)this);
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context lets inflated views find the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
