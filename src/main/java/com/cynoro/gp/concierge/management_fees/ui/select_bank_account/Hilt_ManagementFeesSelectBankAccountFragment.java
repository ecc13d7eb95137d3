/*
 * Adds dependency injection to the bank-account selection screen. On attach, the fragment wraps
 * the host context in a component-aware ContextWrapper. It then injects itself once, through the
 * component held by a FragmentComponentManager that is created lazily. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated here reach the same component.
 * The default ViewModel factory is routed through Hilt. The wrapper and the injected flag are each
 * set once per instance, and attaching again to a different activity fails the state check.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;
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




public abstract class Hilt_ManagementFeesSelectBankAccountFragment<VM extends BaseViewModel> extends ComposableScreen<VM> implements GeneratedComponentManagerHolder {
   /**
    * Wrapper over the host context, built on first attach and then kept for the fragment's
    * lifetime; this is why a later attach to another activity is rejected.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   /**
    * Read from the host context at the same moment componentContext is built; when true,
    * getContext keeps returning the wrapper even after the host context is gone.
    */
   private boolean disableGetContextFix;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_ManagementFeesSelectBankAccountFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public GeneratedComponentManager<?> componentManager() {
      return this.fragmentComponentManager();
   }

   /**
    * Context setup runs before inject so the wrapper exists when the component is requested; a
    * repeated call does nothing new because each step checks its own field first.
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
      // A null wrapper means this is the first attach, which passes; otherwise the activity found
      // behind the stored wrapper must be the same object now attaching, compared by identity.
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
         // Both values come from super.getContext(), the raw host, because calling this class's
         // getContext override would loop back into this method.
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
      // When the host context is null and the fix is not disabled, null is returned as a plain
      // Fragment would; in every other case the stored wrapper is returned, built first if
      // missing.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so ViewModels registered with Hilt are built from the injection
      // graph, while other classes still go to the default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so a second onAttach never injects the
         // fragment twice.
         this.injected = true;
         ((ManagementFeesSelectBankAccountFragment_GeneratedInjector)this.generatedComponent()).injectManagementFeesSelectBankAccountFragment((ManagementFeesSelectBankAccountFragment)this);
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapped context so views created from it can look up this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
