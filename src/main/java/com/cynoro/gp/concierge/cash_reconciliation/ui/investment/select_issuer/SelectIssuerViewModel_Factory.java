/*
 * Builds a fresh SelectIssuerViewModel on each get by passing the repository and SavedStateHandle
 * to its constructor, then setting the navigator and navigation resolver through
 * BaseViewModel_MembersInjector. Each of the four providers is called once per get, and nothing is
 * cached.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;


public final class SelectIssuerViewModel_Factory implements Factory {
    /**
     * Providers are raw, so a wrong type only shows up as a ClassCastException at the casts in
     * get.
     */
    private final Provider cashReconciliationRepositoryProvider;
    private final Provider savedStateHandleProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    @Override
    public SelectIssuerViewModel get() {
        var instance = SelectIssuerViewModel_Factory.newInstance((CashReconciliationRepository) this.cashReconciliationRepositoryProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
        // Members are set only after construction, so the constructor cannot rely on the navigator
        // or resolver.
        BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return instance;
    }

    public SelectIssuerViewModel_Factory(Provider cashReconciliationRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.cashReconciliationRepositoryProvider = cashReconciliationRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Same as the constructor; provider order must match the parameter order, as nothing checks
     * it.
     */
    public static SelectIssuerViewModel_Factory create(Provider cashReconciliationRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new SelectIssuerViewModel_Factory(cashReconciliationRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Builds with constructor arguments only; a caller using this directly must set the two base
     * members itself.
     */
    public static SelectIssuerViewModel newInstance(CashReconciliationRepository cashReconciliationRepository, SavedStateHandle savedStateHandle) {
        return new SelectIssuerViewModel(cashReconciliationRepository, savedStateHandle);
    }
}
