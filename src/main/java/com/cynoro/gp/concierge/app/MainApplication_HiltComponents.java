package com.cynoro.gp.concierge.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.cynoro.gp.concierge.account.ui.AccountFragment_GeneratedInjector;
import com.cynoro.gp.concierge.account.ui.licenses.LicensesFragment_GeneratedInjector;
import com.cynoro.gp.concierge.app.main.MainActivity_GeneratedInjector;
import com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.CapitalCallListFragment_GeneratedInjector;
import com.cynoro.gp.concierge.capital_activity.ui.details.CapitalCallDetailsFragment_GeneratedInjector;
import com.cynoro.gp.concierge.capital_call_approval.ui.ReviewCapitalCallFragment_GeneratedInjector;
import com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown.ReviewCapitalCallInvestorBreakdownFragment_GeneratedInjector;
import com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionFragment_GeneratedInjector;
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity.SelectCapitalActivityFragment_GeneratedInjector;
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner.SelectPartnerFragment_GeneratedInjector;
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type.SelectExpenseTypeFragment_GeneratedInjector;
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer.SelectIssuerFragment_GeneratedInjector;
import com.cynoro.gp.concierge.home.ui.HomeFragment_GeneratedInjector;
import com.cynoro.gp.concierge.investment.ui.investment_details.InvestmentDetailsFragment_GeneratedInjector;
import com.cynoro.gp.concierge.investment.ui.investment_filter.InvestmentFiltersFragment_GeneratedInjector;
import com.cynoro.gp.concierge.investment.ui.investment_list.InvestmentListFragment_GeneratedInjector;
import com.cynoro.gp.concierge.login.ui.DeveloperMenuFragment_GeneratedInjector;
import com.cynoro.gp.concierge.login.ui.LoginFragment_GeneratedInjector;
import com.cynoro.gp.concierge.login.ui.WelcomeFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.breakdown.ManagementFeesBreakdownFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.review.FeesDueBottomSheetFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.review.ReviewManagementFeesFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.select_bank_account.ManagementFeesSelectBankAccountFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.success.AmmSuccessFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.success.NonAmmSuccessFragment_GeneratedInjector;
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionFragment_GeneratedInjector;
import com.cynoro.gp.concierge.non_fa.ui.NonFaFragment_GeneratedInjector;
import com.cynoro.gp.concierge.notification.ui.EnableNotificationsBottomSheetFragment_GeneratedInjector;
import com.cynoro.gp.concierge.notification.ui.NotificationPreferencesFragment_GeneratedInjector;
import com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary.ReimbursementAddBeneficiaryFragment_GeneratedInjector;
import com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsFragment_GeneratedInjector;
import com.cynoro.gp.concierge.reimbursement.ui.select_bank_account.ReimbursementSelectBankAccountFragment_GeneratedInjector;
import com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary.ReimbursementSelectBeneficiaryFragment_GeneratedInjector;
import com.cynoro.gp.concierge.request_capital_call.ui.choose_type.CapitalCallChooseTypeFragment_GeneratedInjector;
import com.cynoro.gp.concierge.request_capital_call.ui.enter_amount.CapitalCallEnterAmountFragment_GeneratedInjector;
import com.cynoro.gp.concierge.request_capital_call.ui.enter_details.CapitalCallEnterDetailsFragment_GeneratedInjector;
import com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown.CapitalCallRequestInvestorBreakdownFragment_GeneratedInjector;
import com.cynoro.gp.concierge.request_capital_call.ui.select_fund.CapitalCallSelectFundFragment_GeneratedInjector;
import com.cynoro.gp.concierge.request_capital_call.ui.summary.CapitalCallSummaryFragment_GeneratedInjector;
import com.cynoro.gp.concierge.upgrade.ui.UpgradeFragment_GeneratedInjector;
import com.cynoro.gp.concierge.workflow.ui.details.WorkflowDetailsFragment_GeneratedInjector;
import com.cynoro.gp.concierge.workflow.ui.group.GroupedWorkflowsFragment_GeneratedInjector;
import com.cynoro.gp.concierge.workflow.ui.list.RequestListFragment_GeneratedInjector;
import com.cynoro.gp.concierge.workflow.ui.select_fund.RequestGenericSelectFundFragment_GeneratedInjector;
import com.cynoro.gp.concierge.workflow.ui.thread.WorkflowThreadFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityInjectorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.RetainedComponentBuilderEntryPoint;

import java.util.Map;
import java.util.Set;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class MainApplication_HiltComponents {
    /**
     * Private constructor: the class only groups the nested types below and is never instantiated.
     */
    private MainApplication_HiltComponents() {
    }

    /**
     * Each ...CBuilderModule maps a nested component's Builder to the matching builder interface.
     * Code that asks for the interface type then receives that component's builder. Each module
     * declares only a bind method.
     */
    public interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    public interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    public interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    public interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Sits between SingletonC, which hands out its builder through retainedComponentBuilder, and
     * ActivityC, reached through activityComponentBuilder. Its Builder takes no input before
     * build.
     */
    public abstract static class ActivityRetainedC implements ActivityComponentBuilderEntryPoint, ActivityRetainedComponent, ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();
        }

        /**
         * Lifecycle shared by everything created under this component.
         */
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();
    }

    /**
     * Reached from ActivityC.getViewModelComponentBuilder. Its Builder takes a SavedStateHandle
     * and a ViewModelLifecycle before build, so each instance belongs to one view model's saved
     * state and lifecycle.
     */
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        }

        /**
         * Raw Map with no key or value types, so callers must cast entries themselves.
         */
        @Override
        public abstract Map getHiltViewModelMap();
    }

    /**
     * Reached from SingletonC.serviceComponentBuilder. The Service passed to the builder is the
     * instance this component serves.
     */
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
            @Override
            ServiceComponent build();

            @Override
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Per-activity component. The only activity injector it implements is
     * MainActivity_GeneratedInjector, so MainActivity is the only activity it can inject. It hands
     * out builders for fragment, view and view-model components.
     */
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, ActivityInjectorEntryPoint, ActivityComponent, GeneratedComponent {
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            @Override
            ActivityComponentBuilder activity(Activity activity);
        }

        /**
         * Keys of the view models known to this activity, held as a Set of strings.
         */
        public abstract Set<java.lang.String> getViewModelKeys();

        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        public abstract ViewComponentBuilder viewComponentBuilder();

        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Per-fragment component. It implements one injector interface for each injectable fragment. A
     * fragment whose injector is not in this list cannot be injected through this component, so
     * each new injectable fragment's injector must be added here.
     */
    public abstract static class FragmentC implements AccountFragment_GeneratedInjector, LicensesFragment_GeneratedInjector, CapitalCallListFragment_GeneratedInjector, CapitalCallDetailsFragment_GeneratedInjector, ReviewCapitalCallFragment_GeneratedInjector, ReviewCapitalCallInvestorBreakdownFragment_GeneratedInjector, ReviewTransactionFragment_GeneratedInjector, SelectCapitalActivityFragment_GeneratedInjector, SelectPartnerFragment_GeneratedInjector, SelectExpenseTypeFragment_GeneratedInjector, SelectIssuerFragment_GeneratedInjector, HomeFragment_GeneratedInjector, InvestmentDetailsFragment_GeneratedInjector, InvestmentFiltersFragment_GeneratedInjector, InvestmentListFragment_GeneratedInjector, DeveloperMenuFragment_GeneratedInjector, LoginFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, ManagementFeesBreakdownFragment_GeneratedInjector, FeesDueBottomSheetFragment_GeneratedInjector, ReviewManagementFeesFragment_GeneratedInjector, ManagementFeesSelectBankAccountFragment_GeneratedInjector, AmmSuccessFragment_GeneratedInjector, NonAmmSuccessFragment_GeneratedInjector, ManagementFeesChooseTransferOptionFragment_GeneratedInjector, NonFaFragment_GeneratedInjector, EnableNotificationsBottomSheetFragment_GeneratedInjector, NotificationPreferencesFragment_GeneratedInjector, ReimbursementAddBeneficiaryFragment_GeneratedInjector, ReimbursementDetailsFragment_GeneratedInjector, ReimbursementSelectBankAccountFragment_GeneratedInjector, ReimbursementSelectBeneficiaryFragment_GeneratedInjector, CapitalCallChooseTypeFragment_GeneratedInjector, CapitalCallEnterAmountFragment_GeneratedInjector, CapitalCallEnterDetailsFragment_GeneratedInjector, CapitalCallRequestInvestorBreakdownFragment_GeneratedInjector, CapitalCallSelectFundFragment_GeneratedInjector, CapitalCallSummaryFragment_GeneratedInjector, UpgradeFragment_GeneratedInjector, WorkflowDetailsFragment_GeneratedInjector, GroupedWorkflowsFragment_GeneratedInjector, RequestListFragment_GeneratedInjector, RequestGenericSelectFundFragment_GeneratedInjector, WorkflowThreadFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        public interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();

            @Override
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        // Views created inside a fragment get their component from here rather than from
        // ActivityC.viewComponentBuilder.
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Reached from ActivityC.viewComponentBuilder. The View passed to the builder is the one it
     * serves.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        public interface Builder extends ViewComponentBuilder {
            @Override
            ViewComponent build();

            @Override
            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Reached from FragmentC.viewWithFragmentComponentBuilder. It serves views that live inside a
     * fragment.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
            @Override
            ViewWithFragmentComponent build();

            @Override
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Root component. Hilt_MainApplication builds it with an ApplicationContextModule wrapping the
     * application. It injects MainApplication and hands out the retained and service builders.
     */
    public abstract static class SingletonC implements MainApplication_GeneratedInjector, FragmentComponentManager.FragmentGetContextFixEntryPoint, RetainedComponentBuilderEntryPoint, GeneratedComponent {
        @Override
        public abstract Set<java.lang.Boolean> getDisableFragmentGetContextFix();

        public abstract ServiceComponentBuilder serviceComponentBuilder();

        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
    }
}
