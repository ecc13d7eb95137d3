/*
 * Creates AmmSuccessViewModel for the injection graph. get() passes a WorkflowRepository, a
 * ManagementFeesRepository and a SavedStateHandle to the constructor. It then member-injects the
 * navigator and the navigation-resolvable provider inherited from BaseViewModel. Providers are
 * read on every get(), so each call may yield new dependencies depending on their scopes.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;


public final class AmmSuccessViewModel_Factory implements Factory {
   /**
    * Raw providers; each value is cast where it is used, so a wrongly typed binding surfaces as
    * ClassCastException in get().
    */
   private final Provider workflowRepositoryProvider;
   private final Provider managementFeesRepositoryProvider;
   private final Provider savedStateHandleProvider;
   private final Provider conciergeNavigatorProvider;
   private final Provider navigationResolvableProvider;

   public AmmSuccessViewModel_Factory(Provider workflowRepositoryProvider, Provider managementFeesRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      this.workflowRepositoryProvider = workflowRepositoryProvider;
      this.managementFeesRepositoryProvider = managementFeesRepositoryProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.conciergeNavigatorProvider = conciergeNavigatorProvider;
      this.navigationResolvableProvider = navigationResolvableProvider;
   }

   public AmmSuccessViewModel get() {
      // Constructor arguments are fetched in the order workflow, management fees, saved state; the
      // navigator is injected only after construction, so the constructor cannot rely on it.
      AmmSuccessViewModel instance = newInstance((WorkflowRepository)this.workflowRepositoryProvider.get(), (ManagementFeesRepository)this.managementFeesRepositoryProvider.get(), (SavedStateHandle)this.savedStateHandleProvider.get());
      BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator)this.conciergeNavigatorProvider.get());
      BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider)this.navigationResolvableProvider.get());
      return instance;
   }

   /**
    * Argument order must match the constructor exactly; because the providers are untyped,
    * swapping two of them would compile and fail only when get() casts.
    */
   public static AmmSuccessViewModel_Factory create(Provider workflowRepositoryProvider, Provider managementFeesRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      return new AmmSuccessViewModel_Factory(workflowRepositoryProvider, managementFeesRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
   }

   /**
    * Plain construction with no member injection; the BaseViewModel fields stay unset.
    */
   public static AmmSuccessViewModel newInstance(WorkflowRepository workflowRepository, ManagementFeesRepository managementFeesRepository, SavedStateHandle savedStateHandle) {
      return new AmmSuccessViewModel(workflowRepository, managementFeesRepository, savedStateHandle);
   }
}
