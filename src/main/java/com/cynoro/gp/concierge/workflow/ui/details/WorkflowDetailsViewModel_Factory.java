/*
 * Builds WorkflowDetailsViewModel instances with all their dependencies. Five providers feed the
 * constructor: attachment, feature-flag, saved-state, reimbursement and workflow. The other two
 * providers fill the navigator and navigation-resolvable members inherited from BaseViewModel.
 * get() does both steps in order. The static create and newInstance methods let callers build the
 * factory, or the bare ViewModel, without going through the constructor.
 */
package com.cynoro.gp.concierge.workflow.ui.details;

import javax.inject.Provider;
import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;


public final class WorkflowDetailsViewModel_Factory implements Factory {
  /**
   * Field order matches the constructor parameters, and the first five must also match
   * newInstance's argument order.
   */
  private final Provider attachmentRepositoryProvider;

  private final Provider featureFlagManagerProvider;

  private final Provider savedStateHandleProvider;

  private final Provider reimbursementRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  public WorkflowDetailsViewModel_Factory(Provider attachmentRepositoryProvider,
      Provider featureFlagManagerProvider,
      Provider savedStateHandleProvider,
      Provider reimbursementRepositoryProvider,
      Provider workflowRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reimbursementRepositoryProvider = reimbursementRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public WorkflowDetailsViewModel get() {
    // Every provider is queried on each call, so every ViewModel built here gets its own
    // SavedStateHandle unless that provider shares one.
    WorkflowDetailsViewModel instance = newInstance((AttachmentRepository) attachmentRepositoryProvider.get(), (FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ReimbursementRepository) reimbursementRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
    // Member injection runs after the constructor returns, so the ViewModel constructor cannot use
    // the navigator or the navigation-resolvable provider; they are still unset at that point.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static WorkflowDetailsViewModel_Factory create(
      Provider attachmentRepositoryProvider,
      Provider featureFlagManagerProvider,
      Provider savedStateHandleProvider,
      Provider reimbursementRepositoryProvider,
      Provider workflowRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new WorkflowDetailsViewModel_Factory(attachmentRepositoryProvider, featureFlagManagerProvider, savedStateHandleProvider, reimbursementRepositoryProvider, workflowRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Unlike get(), this leaves the BaseViewModel members unset; callers must inject them
   * themselves, for example through WorkflowDetailsViewModel_MembersInjector.
   */
  public static WorkflowDetailsViewModel newInstance(AttachmentRepository attachmentRepository,
      FeatureFlagManagerInterface featureFlagManager, SavedStateHandle savedStateHandle,
      ReimbursementRepository reimbursementRepository, WorkflowRepository workflowRepository) {
    return new WorkflowDetailsViewModel(attachmentRepository, featureFlagManager, savedStateHandle, reimbursementRepository, workflowRepository);
  }
}
