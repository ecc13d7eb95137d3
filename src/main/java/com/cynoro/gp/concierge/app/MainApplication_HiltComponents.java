/*
 * Declares the tree of dependency-injection components for the app and the modules each one
 * includes. SingletonC is the root. Through small builder modules it can create ActivityRetainedC
 * and ServiceC children; ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates
 * FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. A child sees every binding of its
 * ancestors but none of its siblings' or descendants', so where a module is listed decides who can
 * inject its objects. Children are only built through a parent's builder, so the root must exist
 * before any other component.
 */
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

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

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
import androidx.lifecycle.ViewModel;
import com.cynoro.gp.concierge.app.database.di.DatabaseModule;
import com.cynoro.gp.concierge.app.di.ApplicationModule;
import com.cynoro.gp.concierge.app.intent.di.ConciergeIntentModule;
import com.cynoro.gp.concierge.app.network.di.NetworkModule;
import com.cynoro.gp.concierge.attachment.data.di.AttachmentDataModule;
import com.cynoro.gp.concierge.attachment.service.di.AttachmentServiceModule;
import com.cynoro.gp.concierge.bank_account.data.di.BankAccountDataModule;
import com.cynoro.gp.concierge.bank_account.service.di.BankAccountServiceModule;
import com.cynoro.gp.concierge.capital_call_approval.data.di.CapitalCallApprovalDataModule;
import com.cynoro.gp.concierge.capital_call_approval.service.di.CapitalCallApprovalServiceModule;
import com.cynoro.gp.concierge.cash_reconciliation.data.di.CashReconciliationDataModule;
import com.cynoro.gp.concierge.cash_reconciliation.service.di.CashReconciliationServiceModule;
import com.cynoro.gp.concierge.common.data.di.CommonDataModule;
import com.cynoro.gp.concierge.common.service.di.CommonServiceModule;
import com.cynoro.gp.concierge.investment.data.di.InvestmentDataModule;
import com.cynoro.gp.concierge.investment.service.di.InvestmentServiceModule;
import com.cynoro.gp.concierge.login.data.di.LoginDataModule;
import com.cynoro.gp.concierge.management_fees.data.di.ManagementFeesDataModule;
import com.cynoro.gp.concierge.management_fees.service.di.ManagementFeesServiceModule;
import com.cynoro.gp.concierge.navigation.di.NavigationModule;
import com.cynoro.gp.concierge.notification.data.di.NotificationModule;
import com.cynoro.gp.concierge.notification.service.di.NotificationServiceModule;
import com.cynoro.gp.concierge.reimbursement.data.di.ReimbursementDataModule;
import com.cynoro.gp.concierge.reimbursement.service.di.ReimbursementServiceModule;
import com.cynoro.gp.concierge.request_capital_call.data.di.CapitalCallDataModule;
import com.cynoro.gp.concierge.request_capital_call.service.di.CapitalCallServiceModule;
import com.cynoro.gp.concierge.upgrade.service.di.VersionServiceModule;
import com.cynoro.gp.concierge.workflow.data.di.WorkflowDataModule;
import com.cynoro.gp.concierge.workflow.service.di.WorkflowServiceModule;
import com.cynoro.gp.concierge.capital_activity.data.di.CapitalActivityDataModule;
import com.cynoro.gp.concierge.capital_activity.service.di.CapitalActivityServiceModule;
import com.cynoro.gp.concierge.account.ui.AccountViewModel_HiltModules;
import com.cynoro.gp.concierge.account.ui.licenses.LicensesViewModel_HiltModules;
import com.cynoro.gp.concierge.app.main.MainActivityViewModel_HiltModules;
import com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.CapitalCallListViewModel_HiltModules;
import com.cynoro.gp.concierge.capital_activity.ui.details.CapitalCallDetailsViewModel_HiltModules;
import com.cynoro.gp.concierge.capital_call_approval.ui.ReviewCapitalCallViewModel_HiltModules;
import com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown.ReviewCapitalCallInvestorBreakdownViewModel_HiltModules;
import com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionViewModel_HiltModules;
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity.SelectCapitalActivityViewModel_HiltModules;
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner.SelectPartnerViewModel_HiltModules;
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type.SelectExpenseTypeViewModel_HiltModules;
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer.SelectIssuerViewModel_HiltModules;
import com.cynoro.gp.concierge.home.ui.HomeViewModel_HiltModules;
import com.cynoro.gp.concierge.investment.ui.investment_details.InvestmentDetailsViewModel_HiltModules;
import com.cynoro.gp.concierge.investment.ui.investment_filter.InvestmentFiltersViewModel_HiltModules;
import com.cynoro.gp.concierge.investment.ui.investment_list.InvestmentListViewModel_HiltModules;
import com.cynoro.gp.concierge.login.ui.DeveloperMenuViewModel_HiltModules;
import com.cynoro.gp.concierge.login.ui.LoginViewModel_HiltModules;
import com.cynoro.gp.concierge.login.ui.WelcomeViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.breakdown.ManagementFeesBreakdownViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.review.FeesDueBottomSheetViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.review.ReviewManagementFeesViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.select_bank_account.ManagementFeesSelectBankAccountViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.success.AmmSuccessViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.success.NonAmmSuccessViewModel_HiltModules;
import com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel_HiltModules;
import com.cynoro.gp.concierge.non_fa.ui.NonFaViewModel_HiltModules;
import com.cynoro.gp.concierge.notification.ui.EnableNotificationsBottomSheetViewModel_HiltModules;
import com.cynoro.gp.concierge.notification.ui.NotificationPreferencesViewModel_HiltModules;
import com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary.ReimbursementAddBeneficiaryViewModel_HiltModules;
import com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsViewModel_HiltModules;
import com.cynoro.gp.concierge.reimbursement.ui.select_bank_account.ReimbursementSelectBankAccountViewModel_HiltModules;
import com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary.ReimbursementSelectBeneficiaryViewModel_HiltModules;
import com.cynoro.gp.concierge.request_capital_call.ui.choose_type.CapitalCallChooseTypeViewModel_HiltModules;
import com.cynoro.gp.concierge.request_capital_call.ui.enter_amount.CapitalCallEnterAmountViewModel_HiltModules;
import com.cynoro.gp.concierge.request_capital_call.ui.enter_details.CapitalCallEnterDetailsViewModel_HiltModules;
import com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown.CapitalCallRequestInvestorBreakdownViewModel_HiltModules;
import com.cynoro.gp.concierge.request_capital_call.ui.select_fund.CapitalCallSelectFundViewModel_HiltModules;
import com.cynoro.gp.concierge.request_capital_call.ui.summary.CapitalCallSummaryViewModel_HiltModules;
import com.cynoro.gp.concierge.upgrade.ui.UpgradeViewModel_HiltModules;
import com.cynoro.gp.concierge.workflow.ui.details.WorkflowDetailsViewModel_HiltModules;
import com.cynoro.gp.concierge.workflow.ui.group.GroupedWorkflowsViewModel_HiltModules;
import com.cynoro.gp.concierge.workflow.ui.list.RequestListViewModel_HiltModules;
import com.cynoro.gp.concierge.workflow.ui.select_fund.RequestGenericSelectFundViewModel_HiltModules;
import com.cynoro.gp.concierge.workflow.ui.thread.WorkflowThreadViewModel_HiltModules;
import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Namespace only: every component and module below is a static nested type, so they share one
 * outer name.
 */
public final class MainApplication_HiltComponents {
    /**
     * Private constructor keeps the holder from being instantiated; nothing here has instance
     * state.
     */
    private MainApplication_HiltComponents() {
    }

    @Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Same pattern for services: SingletonC includes this module, so each ServiceC is a direct
     * child of the root and sees only singleton bindings plus its own Service.
     */
    @Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Included by ActivityRetainedC, not by ActivityC, so each ViewModelC is a child of the
     * retained component: view model bindings can use retained and singleton objects but never
     * anything bound only in ActivityC or FragmentC.
     */
    @Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Included by ActivityRetainedC, which makes ActivityC its child and backs
     * ActivityRetainedC.activityComponentBuilder.
     */
    @Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Included by ActivityC, so each FragmentC is a child of one activity component and inherits
     * its bindings; backs ActivityC.fragmentComponentBuilder.
     */
    @Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Included by FragmentC, so views created under a fragment get a component that can also see
     * fragment bindings.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Included by ActivityC, so ViewC sits directly under the activity and, unlike
     * ViewWithFragmentC, has no access to fragment bindings.
     */
    @Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Retained component and parent of both ActivityC and ViewModelC. Besides the two builder
     * modules it installs the retained lifecycle and SavedStateHandle support and one KeyModule
     * per view model. Those key modules feed the key set that ActivityC, as a child, exposes
     * through getViewModelKeys. The view models listed here match, in the same order, the
     * BindsModule list of ViewModelC. A new view model needs an entry in both lists, because the
     * keys and the providers come from different components.
     */
    @Subcomponent(modules = {
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            AccountViewModel_HiltModules.KeyModule.class,
            LicensesViewModel_HiltModules.KeyModule.class,
            MainActivityViewModel_HiltModules.KeyModule.class,
            CapitalCallListViewModel_HiltModules.KeyModule.class,
            CapitalCallDetailsViewModel_HiltModules.KeyModule.class,
            ReviewCapitalCallViewModel_HiltModules.KeyModule.class,
            ReviewCapitalCallInvestorBreakdownViewModel_HiltModules.KeyModule.class,
            ReviewTransactionViewModel_HiltModules.KeyModule.class,
            SelectCapitalActivityViewModel_HiltModules.KeyModule.class,
            SelectPartnerViewModel_HiltModules.KeyModule.class,
            SelectExpenseTypeViewModel_HiltModules.KeyModule.class,
            SelectIssuerViewModel_HiltModules.KeyModule.class,
            HomeViewModel_HiltModules.KeyModule.class,
            InvestmentDetailsViewModel_HiltModules.KeyModule.class,
            InvestmentFiltersViewModel_HiltModules.KeyModule.class,
            InvestmentListViewModel_HiltModules.KeyModule.class,
            DeveloperMenuViewModel_HiltModules.KeyModule.class,
            LoginViewModel_HiltModules.KeyModule.class,
            WelcomeViewModel_HiltModules.KeyModule.class,
            ManagementFeesBreakdownViewModel_HiltModules.KeyModule.class,
            FeesDueBottomSheetViewModel_HiltModules.KeyModule.class,
            ReviewManagementFeesViewModel_HiltModules.KeyModule.class,
            ManagementFeesSelectBankAccountViewModel_HiltModules.KeyModule.class,
            AmmSuccessViewModel_HiltModules.KeyModule.class,
            NonAmmSuccessViewModel_HiltModules.KeyModule.class,
            ManagementFeesChooseTransferOptionViewModel_HiltModules.KeyModule.class,
            NonFaViewModel_HiltModules.KeyModule.class,
            EnableNotificationsBottomSheetViewModel_HiltModules.KeyModule.class,
            NotificationPreferencesViewModel_HiltModules.KeyModule.class,
            ReimbursementAddBeneficiaryViewModel_HiltModules.KeyModule.class,
            ReimbursementDetailsViewModel_HiltModules.KeyModule.class,
            ReimbursementSelectBankAccountViewModel_HiltModules.KeyModule.class,
            ReimbursementSelectBeneficiaryViewModel_HiltModules.KeyModule.class,
            CapitalCallChooseTypeViewModel_HiltModules.KeyModule.class,
            CapitalCallEnterAmountViewModel_HiltModules.KeyModule.class,
            CapitalCallEnterDetailsViewModel_HiltModules.KeyModule.class,
            CapitalCallRequestInvestorBreakdownViewModel_HiltModules.KeyModule.class,
            CapitalCallSelectFundViewModel_HiltModules.KeyModule.class,
            CapitalCallSummaryViewModel_HiltModules.KeyModule.class,
            UpgradeViewModel_HiltModules.KeyModule.class,
            WorkflowDetailsViewModel_HiltModules.KeyModule.class,
            GroupedWorkflowsViewModel_HiltModules.KeyModule.class,
            RequestListViewModel_HiltModules.KeyModule.class,
            RequestGenericSelectFundViewModel_HiltModules.KeyModule.class,
            WorkflowThreadViewModel_HiltModules.KeyModule.class
    })
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityComponentBuilderEntryPoint, ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // The builder takes no instances, so every retained component is built from inherited
        // singleton bindings and its own modules alone.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();
        }

        // Accessor through which holders of this component reach the retained lifecycle object,
        // without injecting anything into the caller.
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        // Each ActivityC made from this builder becomes a child of this retained component, so
        // activities built from the same retained component share its @ActivityRetainedScoped
        // objects.
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();
    }

    /**
     * Per view model component. It installs the view model factory support, one BindsModule per
     * view model, and three app modules. Because those three app modules sit here and not in
     * SingletonC, their bindings exist only inside a view model component. Activities, fragments,
     * services and singleton objects cannot inject them, while ViewModelC sees them alongside
     * everything its retained and singleton ancestors provide.
     */
    @Subcomponent(modules = {
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            CapitalActivityDataModule.class,
            ConciergeIntentModule.class,
            CapitalActivityServiceModule.class,
            AccountViewModel_HiltModules.BindsModule.class,
            LicensesViewModel_HiltModules.BindsModule.class,
            MainActivityViewModel_HiltModules.BindsModule.class,
            CapitalCallListViewModel_HiltModules.BindsModule.class,
            CapitalCallDetailsViewModel_HiltModules.BindsModule.class,
            ReviewCapitalCallViewModel_HiltModules.BindsModule.class,
            ReviewCapitalCallInvestorBreakdownViewModel_HiltModules.BindsModule.class,
            ReviewTransactionViewModel_HiltModules.BindsModule.class,
            SelectCapitalActivityViewModel_HiltModules.BindsModule.class,
            SelectPartnerViewModel_HiltModules.BindsModule.class,
            SelectExpenseTypeViewModel_HiltModules.BindsModule.class,
            SelectIssuerViewModel_HiltModules.BindsModule.class,
            HomeViewModel_HiltModules.BindsModule.class,
            InvestmentDetailsViewModel_HiltModules.BindsModule.class,
            InvestmentFiltersViewModel_HiltModules.BindsModule.class,
            InvestmentListViewModel_HiltModules.BindsModule.class,
            DeveloperMenuViewModel_HiltModules.BindsModule.class,
            LoginViewModel_HiltModules.BindsModule.class,
            WelcomeViewModel_HiltModules.BindsModule.class,
            ManagementFeesBreakdownViewModel_HiltModules.BindsModule.class,
            FeesDueBottomSheetViewModel_HiltModules.BindsModule.class,
            ReviewManagementFeesViewModel_HiltModules.BindsModule.class,
            ManagementFeesSelectBankAccountViewModel_HiltModules.BindsModule.class,
            AmmSuccessViewModel_HiltModules.BindsModule.class,
            NonAmmSuccessViewModel_HiltModules.BindsModule.class,
            ManagementFeesChooseTransferOptionViewModel_HiltModules.BindsModule.class,
            NonFaViewModel_HiltModules.BindsModule.class,
            EnableNotificationsBottomSheetViewModel_HiltModules.BindsModule.class,
            NotificationPreferencesViewModel_HiltModules.BindsModule.class,
            ReimbursementAddBeneficiaryViewModel_HiltModules.BindsModule.class,
            ReimbursementDetailsViewModel_HiltModules.BindsModule.class,
            ReimbursementSelectBankAccountViewModel_HiltModules.BindsModule.class,
            ReimbursementSelectBeneficiaryViewModel_HiltModules.BindsModule.class,
            CapitalCallChooseTypeViewModel_HiltModules.BindsModule.class,
            CapitalCallEnterAmountViewModel_HiltModules.BindsModule.class,
            CapitalCallEnterDetailsViewModel_HiltModules.BindsModule.class,
            CapitalCallRequestInvestorBreakdownViewModel_HiltModules.BindsModule.class,
            CapitalCallSelectFundViewModel_HiltModules.BindsModule.class,
            CapitalCallSummaryViewModel_HiltModules.BindsModule.class,
            UpgradeViewModel_HiltModules.BindsModule.class,
            WorkflowDetailsViewModel_HiltModules.BindsModule.class,
            GroupedWorkflowsViewModel_HiltModules.BindsModule.class,
            RequestListViewModel_HiltModules.BindsModule.class,
            RequestGenericSelectFundViewModel_HiltModules.BindsModule.class,
            WorkflowThreadViewModel_HiltModules.BindsModule.class
    })
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Both setters bind their argument as an instance, so every object created in this
        // component can inject the SavedStateHandle and ViewModelLifecycle of the one view model
        // being built. build needs both to have been set.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            /**
             * Returns the builder, so calls can be chained; the handle is bound per component and
             * not shared between view models.
             */
            @Override
            @BindsInstance
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

            @Override
            @BindsInstance
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        }

        /**
         * View model providers keyed by view model class, one for each BindsModule.
         */
        @Override
        @HiltViewModelMap
        public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();
    }

    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
            @Override
            ServiceComponent build();

            /**
             * Binds the running service as an instance, so bindings in this component can inject
             * it.
             */
            @Override
            @BindsInstance
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Activity component and child of ActivityRetainedC. It installs the activity and default view
     * model factory modules plus the fragment and view builder modules. It injects MainActivity
     * through the injector interface it implements, and exposes the hooks that the library's view
     * model factory and component managers call. Each activity gets its own ActivityC, while
     * objects from the retained parent may be shared across them.
     */
    @Subcomponent(modules = {
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class
    })
    @ActivityScoped
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
        // The activity passed here is the instance bound for @ActivityScoped objects and for
        // anything else in this component that injects Activity.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            @Override
            @BindsInstance
            ActivityComponentBuilder activity(Activity activity);
        }

        /**
         * Keys of the view models known to this activity: each view model class maps to true.
         */
        @Override
        @HiltViewModelMap.KeySet
        public abstract Map<Class<?>, Boolean> getViewModelKeys();

        // Resolves through ViewModelCBuilderModule in the parent, since this component does not
        // include it. View model components built from an activity are therefore still children of
        // ActivityRetainedC, not of this activity component.
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // Backed by FragmentCBuilderModule, which this component includes, so every FragmentC
        // built here is a child of this activity component.
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        // Backed by ViewCBuilderModule; views built from it get activity bindings but no fragment
        // ones.
        public abstract ViewComponentBuilder viewComponentBuilder();

        // The same accessor is declared in FragmentC, so an activity and a fragment each get the
        // factory object from their own component and its ancestors.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Fragment component. This one class implements the injector interface of every fragment
     * listed, so each fragment is injected through its own method on a FragmentC built for that
     * fragment. It installs only the builder module for fragment-hosted views. Apart from the
     * Fragment instance, its bindings come from ActivityC, ActivityRetainedC and SingletonC.
     */
    @Subcomponent(modules = {
            ViewWithFragmentCBuilderModule.class
    })
    @FragmentScoped
    public abstract static class FragmentC implements AccountFragment_GeneratedInjector, LicensesFragment_GeneratedInjector, CapitalCallListFragment_GeneratedInjector, CapitalCallDetailsFragment_GeneratedInjector, ReviewCapitalCallFragment_GeneratedInjector, ReviewCapitalCallInvestorBreakdownFragment_GeneratedInjector, ReviewTransactionFragment_GeneratedInjector, SelectCapitalActivityFragment_GeneratedInjector, SelectPartnerFragment_GeneratedInjector, SelectExpenseTypeFragment_GeneratedInjector, SelectIssuerFragment_GeneratedInjector, HomeFragment_GeneratedInjector, InvestmentDetailsFragment_GeneratedInjector, InvestmentFiltersFragment_GeneratedInjector, InvestmentListFragment_GeneratedInjector, DeveloperMenuFragment_GeneratedInjector, LoginFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, ManagementFeesBreakdownFragment_GeneratedInjector, FeesDueBottomSheetFragment_GeneratedInjector, ReviewManagementFeesFragment_GeneratedInjector, ManagementFeesSelectBankAccountFragment_GeneratedInjector, AmmSuccessFragment_GeneratedInjector, NonAmmSuccessFragment_GeneratedInjector, ManagementFeesChooseTransferOptionFragment_GeneratedInjector, NonFaFragment_GeneratedInjector, EnableNotificationsBottomSheetFragment_GeneratedInjector, NotificationPreferencesFragment_GeneratedInjector, ReimbursementAddBeneficiaryFragment_GeneratedInjector, ReimbursementDetailsFragment_GeneratedInjector, ReimbursementSelectBankAccountFragment_GeneratedInjector, ReimbursementSelectBeneficiaryFragment_GeneratedInjector, CapitalCallChooseTypeFragment_GeneratedInjector, CapitalCallEnterAmountFragment_GeneratedInjector, CapitalCallEnterDetailsFragment_GeneratedInjector, CapitalCallRequestInvestorBreakdownFragment_GeneratedInjector, CapitalCallSelectFundFragment_GeneratedInjector, CapitalCallSummaryFragment_GeneratedInjector, UpgradeFragment_GeneratedInjector, WorkflowDetailsFragment_GeneratedInjector, GroupedWorkflowsFragment_GeneratedInjector, RequestListFragment_GeneratedInjector, RequestGenericSelectFundFragment_GeneratedInjector, WorkflowThreadFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();

            @Override
            @BindsInstance
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        // Views created through this builder become children of this fragment component, not of
        // ActivityC.
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        // Fragment-level counterpart of the activity accessor, read through the fragment entry
        // point this class implements.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Plain view component under ActivityC with no modules; the view passed to its builder is its
     * only own binding.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
            @Override
            ViewComponent build();

            @Override
            @BindsInstance
            ViewComponentBuilder view(View view);
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
            @Override
            ViewWithFragmentComponent build();

            /**
             * Binds the fragment-hosted view as this component's own instance.
             */
            @Override
            @BindsInstance
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    @Component(modules = {
            ApplicationContextModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            DatabaseModule.class,
            ApplicationModule.class,
            NetworkModule.class,
            AttachmentDataModule.class,
            AttachmentServiceModule.class,
            BankAccountDataModule.class,
            BankAccountServiceModule.class,
            CapitalCallApprovalDataModule.class,
            CapitalCallApprovalServiceModule.class,
            CashReconciliationDataModule.class,
            CashReconciliationServiceModule.class,
            CommonDataModule.class,
            CommonServiceModule.class,
            InvestmentDataModule.class,
            InvestmentServiceModule.class,
            LoginDataModule.class,
            ManagementFeesDataModule.class,
            ManagementFeesServiceModule.class,
            NavigationModule.class,
            NotificationModule.class,
            NotificationServiceModule.class,
            ReimbursementDataModule.class,
            ReimbursementServiceModule.class,
            CapitalCallDataModule.class,
            CapitalCallServiceModule.class,
            VersionServiceModule.class,
            WorkflowDataModule.class,
            WorkflowServiceModule.class
    })
    @Singleton
    public abstract static class SingletonC implements MainApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
        // The qualifier keeps this Set<Boolean> apart from any other Boolean set binding; it is
        // read from the root component, so every fragment sees the same set.
        @Override
        @FragmentGetContextFix.DisableFragmentGetContextFix
        public abstract Set<java.lang.Boolean> getDisableFragmentGetContextFix();

        // Backed by ServiceCBuilderModule; every service component is created from the root
        // through this method.
        public abstract ServiceComponentBuilder serviceComponentBuilder();

        // Backed by ActivityRetainedCBuilderModule; this is the only way in this tree to start the
        // retained branch that leads down to activities, fragments and view models.
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
    }
}
