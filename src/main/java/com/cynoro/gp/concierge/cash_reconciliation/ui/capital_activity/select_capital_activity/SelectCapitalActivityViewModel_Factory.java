/*
 * Builds SelectCapitalActivityViewModel instances from four providers. get resolves the repository
 * and the saved state for the constructor through newInstance, then sets the navigator and the
 * navigation resolvable provider on the base class through BaseViewModel_MembersInjector. Nothing
 * is resolved at create time, and each get call yields a new view model.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class SelectCapitalActivityViewModel_Factory implements Factory<SelectCapitalActivityViewModel> {
    private final Provider<CapitalActivityRepository> capitalActivityRepositoryProvider;
    private final Provider<ConciergeNavigator> conciergeNavigatorProvider;
    private final Provider<NavigationResolvableProvider> navigationResolvableProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The parameter order is repository, saved state, navigator, navigation resolvable provider,
     * which differs from the field order; create keeps to this order.
     */
    public SelectCapitalActivityViewModel_Factory(Provider<CapitalActivityRepository> capitalActivityRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ConciergeNavigator> conciergeNavigatorProvider, Provider<NavigationResolvableProvider> navigationResolvableProvider) {
        this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    @Override
    public SelectCapitalActivityViewModel get() {
        // Only two dependencies reach the constructor; the other two are set afterward, so they
        // are still unset while the constructor runs.
        SelectCapitalActivityViewModel instance = newInstance(this.capitalActivityRepositoryProvider.get(), this.savedStateHandleProvider.get());
        BaseViewModel_MembersInjector.injectConciergeNavigator(instance, this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, this.navigationResolvableProvider.get());
        return instance;
    }

    public static SelectCapitalActivityViewModel_Factory create(Provider<CapitalActivityRepository> capitalActivityRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ConciergeNavigator> conciergeNavigatorProvider, Provider<NavigationResolvableProvider> navigationResolvableProvider) {
        return new SelectCapitalActivityViewModel_Factory(capitalActivityRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * A view model made here lacks the two base-class fields until member injection is applied.
     */
    public static SelectCapitalActivityViewModel newInstance(CapitalActivityRepository capitalActivityRepository, SavedStateHandle savedStateHandle) {
        return new SelectCapitalActivityViewModel(capitalActivityRepository, savedStateHandle);
    }
}
