/*
 * Builds EnableNotificationsBottomSheetViewModel instances in two stages. Three providers feed the
 * constructor through newInstance. The other two feed members declared on BaseViewModel, which
 * BaseViewModel_MembersInjector sets after construction. The constructor stores all five providers
 * once, and get() reads each of them again on every call. create() is a static way to obtain this
 * factory. newInstance() on its own builds a view model without injecting the navigator or the
 * resolvable provider.
 */
package com.cynoro.gp.concierge.notification.ui;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.notification.domain.UpdateSystemNotificationPreferenceUseCase;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnableNotificationsBottomSheetViewModel_Factory implements Factory<EnableNotificationsBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdateSystemNotificationPreferenceUseCase> updateSystemNotificationPreferenceUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public EnableNotificationsBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateSystemNotificationPreferenceUseCase> updateSystemNotificationPreferenceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateSystemNotificationPreferenceUseCaseProvider = updateSystemNotificationPreferenceUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public EnableNotificationsBottomSheetViewModel get() {
    // Construction has to come first because the member injections below need an existing
    // instance. As a result, this factory has not yet set those two members while the constructor
    // runs.
    EnableNotificationsBottomSheetViewModel instance = newInstance(savedStateHandleProvider.get(), updateSystemNotificationPreferenceUseCaseProvider.get(), userRepositoryProvider.get());
    // Both injections go through the same BaseViewModel_MembersInjector helpers that
    // EnableNotificationsBottomSheetViewModel_MembersInjector uses, so the factory path and the
    // members-injector path set these members the same way.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static EnableNotificationsBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateSystemNotificationPreferenceUseCase> updateSystemNotificationPreferenceUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new EnableNotificationsBottomSheetViewModel_Factory(savedStateHandleProvider, updateSystemNotificationPreferenceUseCaseProvider, userRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public static EnableNotificationsBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle,
      UpdateSystemNotificationPreferenceUseCase updateSystemNotificationPreferenceUseCase,
      UserRepository userRepository) {
    // Only the three constructor dependencies are passed here; get() handles the two BaseViewModel
    // members.
    return new EnableNotificationsBottomSheetViewModel(savedStateHandle, updateSystemNotificationPreferenceUseCase, userRepository);
  }
}
