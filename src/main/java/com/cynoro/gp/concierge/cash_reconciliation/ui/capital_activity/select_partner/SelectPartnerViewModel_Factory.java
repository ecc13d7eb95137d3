/*
 * Builds SelectPartnerViewModel instances for the dependency graph. Each get() constructs a new
 * view model from the repository and SavedStateHandle providers. It then sets the navigator and
 * the navigation-resolvable provider through BaseViewModel_MembersInjector, so an instance is
 * complete only after both steps. The four providers are fixed at construction and read again on
 * every get().
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;


public final class SelectPartnerViewModel_Factory implements Factory {
    private final Provider capitalActivityRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Arguments arrive in the order repository, SavedStateHandle, navigator, resolvable provider,
     * which differs from the field order; create() passes them in this same order.
     */
    public SelectPartnerViewModel_Factory(Provider capitalActivityRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    @Override
    public SelectPartnerViewModel get() {
        // Constructor injection comes first, because the base-class fields below can only be set
        // on an instance that already exists.
        SelectPartnerViewModel newInstance = newInstance((CapitalActivityRepository) this.capitalActivityRepositoryProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }

    /**
     * Returns a new factory on each call; no factory is cached.
     */
    public static SelectPartnerViewModel_Factory create(Provider capitalActivityRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new SelectPartnerViewModel_Factory(capitalActivityRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Builds the view model without its base-class fields; a caller using this directly must
     * inject the navigator and the resolvable provider itself, as get() does.
     */
    public static SelectPartnerViewModel newInstance(CapitalActivityRepository capitalActivityRepository, SavedStateHandle savedStateHandle) {
        return new SelectPartnerViewModel(capitalActivityRepository, savedStateHandle);
    }
}
