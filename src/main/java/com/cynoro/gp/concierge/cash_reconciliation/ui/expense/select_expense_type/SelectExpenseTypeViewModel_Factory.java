/*
 * Builds SelectExpenseTypeViewModel instances for the dependency graph. Each get() constructs a
 * new view model from the CashReconciliationRepository and SavedStateHandle providers. It then
 * sets the navigator and the navigation-resolvable provider through BaseViewModel_MembersInjector,
 * so an instance is complete only after both steps. The four providers are fixed at construction
 * and read again on every get().
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;


public final class SelectExpenseTypeViewModel_Factory implements Factory {
    private final Provider cashReconciliationRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Arguments arrive in the order repository, SavedStateHandle, navigator, resolvable provider,
     * which differs from the field order; create() passes them in this same order.
     */
    public SelectExpenseTypeViewModel_Factory(Provider cashReconciliationRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.cashReconciliationRepositoryProvider = cashReconciliationRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    @Override
    public SelectExpenseTypeViewModel get() {
        // Constructor injection comes first, because the base-class fields below can only be set
        // on an instance that already exists.
        SelectExpenseTypeViewModel newInstance = newInstance((CashReconciliationRepository) this.cashReconciliationRepositoryProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }

    /**
     * Returns a new factory on each call; no factory is cached.
     */
    public static SelectExpenseTypeViewModel_Factory create(Provider cashReconciliationRepositoryProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new SelectExpenseTypeViewModel_Factory(cashReconciliationRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Builds the view model without its base-class fields; a caller using this directly must
     * inject the navigator and the resolvable provider itself, as get() does.
     */
    public static SelectExpenseTypeViewModel newInstance(CashReconciliationRepository cashReconciliationRepository, SavedStateHandle savedStateHandle) {
        return new SelectExpenseTypeViewModel(cashReconciliationRepository, savedStateHandle);
    }
}
