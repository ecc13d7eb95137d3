/*
 * Routes a single apply call to one of thirty static lambda bodies in repositories, use cases and
 * view models across several features. The constructor fixes a wrapped lg.k_2 function and an
 * index. apply reads both, passes the function and its argument unchanged to the body the index
 * selects, and returns that body's result. The instance holds no other state and both fields are
 * final, so a given dispatcher always calls the same target.
 */
package com.cynoro.gp.concierge.capital_call_approval.data;

import com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown.ReviewCapitalCallInvestorBreakdownViewModel;
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepositoryImpl;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepositoryImpl;
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.investment.data.InvestmentRepositoryImpl;
import com.cynoro.gp.concierge.investment.ui.investment_details.InvestmentDetailsViewModel;
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase;
import com.cynoro.gp.concierge.login.ui.DeveloperMenuViewModel;
import com.cynoro.gp.concierge.login.ui.LoginViewModel;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepositoryImpl;
import com.cynoro.gp.concierge.management_fees.ui.breakdown.ManagementFeesBreakdownViewModel;

import df.k_2;

// Shared function object; the index selects which lambda body receives the wrapped function and the argument.
public final class MethodRefDispatcher implements k_2 {
    /**
     * Selects the target in apply. Values 0 to 28 each map to their own case, and any other value,
     * negative or 29 and up, falls to the default branch, so no index is rejected.
     */
    public final int index;
    /**
     * Passed as the first argument to every target, so each target body decides how to use it.
     */
    public final lg.k_2 function;

    public MethodRefDispatcher(lg.k_2 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Both fields are copied to locals before the switch; this gives the same result as
        // reading them directly, since both are final.
        int index = this.index;
        lg.k_2 function = this.function;
        switch (index) {
            case 0:
                // For example, new MethodRefDispatcher(f, 0).apply(x) returns
                // CapitalCallApprovalRepositoryImpl.m1764getCapitalCallDetailsIoAF18A$lambda1(f,
                // x).
                return CapitalCallApprovalRepositoryImpl.m1764getCapitalCallDetailsIoAF18A$lambda1(function, obj);
            case 1:
                return ReviewCapitalCallInvestorBreakdownViewModel.m1824_init_$lambda3(function, obj);
            case 2:
                return ReviewCapitalCallInvestorBreakdownViewModel.m1826_init_$lambda5(function, obj);
            // Indices 3 to 5 all go to CashReconciliationRepositoryImpl, and targets of one class
            // sit next to each other. Renumbering an existing case would send every dispatcher
            // built with that index to a different body.
            case 3:
                return CashReconciliationRepositoryImpl.m1989getSessionIdsIoAF18A$lambda0(function, obj);
            case 4:
                return CashReconciliationRepositoryImpl.m1991getSessionIdsIoAF18A$lambda2(function, obj);
            case 5:
                return CashReconciliationRepositoryImpl.m1993getAllExpenseTypesIoAF18A$lambda0(function, obj);
            case 6:
                // Indices 6 through 13 all target InvestorRepositoryImpl.
                return InvestorRepositoryImpl.m1996banksIoAF18A$lambda1(function, obj);
            case 7:
                return InvestorRepositoryImpl.m2003getSelectedFirmIoAF18A$lambda0(function, obj);
            case 8:
                return InvestorRepositoryImpl.m2002getSelectedFirmIoAF18A$lambda4(function, obj);
            case 9:
                return InvestorRepositoryImpl.m2001firmsIoAF18A$lambda1(function, obj);
            case 10:
                return InvestorRepositoryImpl.m2000fetchBanksIoAF18A$lambda2(function, obj);
            case 11:
                return InvestorRepositoryImpl.m1998fetchFundIoAF18A$lambda2(function, obj);
            case 12:
                return InvestorRepositoryImpl.m1999fetchFirmsIoAF18A$lambda1(function, obj);
            case 13:
                return InvestorRepositoryImpl.m1997insertFirmsIoAF18A$lambda2(function, obj);
            case 14:
                return GetBankAccountsForSelectedFirmUseCase.m2135fetchBankAccountss4Mkn6E$lambda0(function, obj);
            case 15:
                return GetFundsForSelectedFirmUseCase.m2136fetchFundss4Mkn6E$lambda0(function, obj);
            case 16:
                return InvestmentRepositoryImpl.m2387getInvestmentsIoAF18A$lambda0(function, obj);
            case 17:
                return InvestmentDetailsViewModel._init_$lambda$6(function, obj);
            case 18:
                return HasValidSessionUseCase.m1921invokeIoAF18A$lambda1(function, obj);
            case 19:
                return HasValidSessionUseCase.m1923invokeIoAF18A$lambda3(function, obj);
            case 20:
                return HasValidSessionUseCase.m1925invokeIoAF18A$lambda5(function, obj);
            case 21:
                return DeveloperMenuViewModel.FeatureFlagViewModel.m2571_init_$lambda1(function, obj);
            case 22:
                return LoginViewModel.m2575loginIoAF18A$lambda0(function, obj);
            case 23:
                return ManagementFeesRepositoryImpl.m2763getManagementFeePayments0E7RQCE$lambda0(function, obj);
            case 24:
                return ManagementFeesRepositoryImpl.m2767getManagementFeeDetailsIoAF18A$lambda2(function, obj);
            case 25:
                return ManagementFeesBreakdownViewModel.m2813_init_$lambda1(function, obj);
            case 26:
                return ManagementFeesBreakdownViewModel.m2815_init_$lambda3(function, obj);
            case 27:
                return ManagementFeesBreakdownViewModel.m2817_init_$lambda5(function, obj);
            case 28:
                return ManagementFeesBreakdownViewModel.m2819_init_$lambda7(function, obj);
            // Handles index 29 and every value outside 0 to 28. Adding a case for 29, or for any
            // other value that now lands here, would redirect those callers away from this body.
            default:
                return ManagementFeesBreakdownViewModel.m2821_init_$lambda9(function, obj);
        }
    }
}
