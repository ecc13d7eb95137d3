/*
 * Sets the navigator and the navigation-resolvable provider on an already constructed
 * SelectExpenseTypeViewModel. It reads each provider once per call and hands the field writes to
 * BaseViewModel_MembersInjector.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SelectExpenseTypeViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public SelectExpenseTypeViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Sets the navigator before the resolvable provider. Both providers are read again on each
     * call, so a provider that returns new objects gives each injected model its own.
     */
    public void injectMembers(SelectExpenseTypeViewModel selectExpenseTypeViewModel) {
        BaseViewModel_MembersInjector.injectConciergeNavigator(selectExpenseTypeViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(selectExpenseTypeViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }

    /**
     * Returns the raw MembersInjector type, and builds a new injector on each call.
     */
    public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new SelectExpenseTypeViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }

    @Override
    public void injectMembers(Object obj) {
        // Any argument that is not a SelectExpenseTypeViewModel fails this cast with a
        // ClassCastException.
        injectMembers((SelectExpenseTypeViewModel) obj);
    }
}
