package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import zf.a_2;

/**
 * Builds SelectExpenseTypeViewModel from four providers, and every get() makes a new instance.
 */
public final class SelectExpenseTypeViewModel_Factory implements a_2 {
    private final a_2 cashReconciliationRepositoryProvider;
    private final a_2 conciergeNavigatorProvider;
    private final a_2 navigationResolvableProvider;
    private final a_2 savedStateHandleProvider;

    /**
     * The argument order differs from the field order. Pass the repository, then the saved state
     * handle, navigator and resolvable provider.
     */
    public SelectExpenseTypeViewModel_Factory(a_2 cashReconciliationRepositoryProvider, a_2 savedStateHandleProvider, a_2 conciergeNavigatorProvider, a_2 navigationResolvableProvider) {
        this.cashReconciliationRepositoryProvider = cashReconciliationRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    @Override
    public SelectExpenseTypeViewModel get() {
        // The constructor gets only the repository and saved state. The navigator and resolvable
        // provider are set afterwards, so the constructor cannot use them.
        SelectExpenseTypeViewModel newInstance = newInstance((CashReconciliationRepository) this.cashReconciliationRepositoryProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }

    public static SelectExpenseTypeViewModel_Factory create(a_2 cashReconciliationRepositoryProvider, a_2 savedStateHandleProvider, a_2 conciergeNavigatorProvider, a_2 navigationResolvableProvider) {
        return new SelectExpenseTypeViewModel_Factory(cashReconciliationRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Builds without member injection, so callers must set the navigator and resolvable provider
     * themselves.
     */
    public static SelectExpenseTypeViewModel newInstance(CashReconciliationRepository cashReconciliationRepository, SavedStateHandle savedStateHandle) {
        return new SelectExpenseTypeViewModel(cashReconciliationRepository, savedStateHandle);
    }
}
