package com.cynoro.gp.concierge.workflow.ui.details;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;

import zf.a_2;

/**
 * Five dependencies go into the constructor; the navigator and the resolver are set afterwards by
 * member injection, and every get() builds a new view model.
 */
public final class WorkflowDetailsViewModel_Factory implements a_2 {
  private final a_2 attachmentRepositoryProvider;

  private final a_2 featureFlagManagerProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 reimbursementRepositoryProvider;

  private final a_2 workflowRepositoryProvider;

  private final a_2 conciergeNavigatorProvider;

  private final a_2 navigationResolvableProvider;

  public WorkflowDetailsViewModel_Factory(a_2 attachmentRepositoryProvider,
      a_2 featureFlagManagerProvider,
      a_2 savedStateHandleProvider,
      a_2 reimbursementRepositoryProvider,
      a_2 workflowRepositoryProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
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
    // The casts and order must match newInstance's parameters; every provider is asked anew on
    // each call.
    WorkflowDetailsViewModel instance = newInstance((AttachmentRepository) attachmentRepositoryProvider.get(), (FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ReimbursementRepository) reimbursementRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
    // These fields are set only after construction, so the constructor cannot rely on the
    // navigator or resolver being present.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static WorkflowDetailsViewModel_Factory create(
      a_2 attachmentRepositoryProvider,
      a_2 featureFlagManagerProvider,
      a_2 savedStateHandleProvider,
      a_2 reimbursementRepositoryProvider,
      a_2 workflowRepositoryProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    return new WorkflowDetailsViewModel_Factory(attachmentRepositoryProvider, featureFlagManagerProvider, savedStateHandleProvider, reimbursementRepositoryProvider, workflowRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Does no member injection: a view model made here has neither navigator nor resolver until
   * something like WorkflowDetailsViewModel_MembersInjector sets them.
   */
  public static WorkflowDetailsViewModel newInstance(AttachmentRepository attachmentRepository,
      FeatureFlagManagerInterface featureFlagManager, SavedStateHandle savedStateHandle,
      ReimbursementRepository reimbursementRepository, WorkflowRepository workflowRepository) {
    return new WorkflowDetailsViewModel(attachmentRepository, featureFlagManager, savedStateHandle, reimbursementRepository, workflowRepository);
  }
}
