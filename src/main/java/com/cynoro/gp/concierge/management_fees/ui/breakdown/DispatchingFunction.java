/*
 * Pairs a Function1 with an integer tag and, on apply, forwards both to one of thirty static
 * mapper helpers. Those helpers sit in view models, repositories and a use case across several
 * features. Many call sites share one class: each builds an instance with its own selector, and
 * apply switches on that value to choose the helper. Both fields are final, so a given instance
 * always dispatches to the same helper, and the helper's result is returned unchanged.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;

import com.cynoro.gp.concierge.notification.data.NotificationRepositoryImpl;
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepositoryImpl;
import com.cynoro.gp.concierge.request_capital_call.data.capital_call.CapitalCallRepositoryImpl;
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase;
import com.cynoro.gp.concierge.request_capital_call.ui.enter_amount.CapitalCallEnterAmountViewModel;
import com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown.CapitalCallRequestInvestorBreakdownViewModel;
import com.cynoro.gp.concierge.request_capital_call.ui.select_fund.CapitalCallSelectFundViewModel;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;
import com.cynoro.gp.concierge.upgrade.data.AppVersionRepositoryImpl;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepositoryImpl;

import mapping.ValueConsumer;

import functional.Function1;

// Shared function object; the selector picks which mapper bridge handles the value.
public final class DispatchingFunction implements ValueConsumer {
  /**
   * Values 0 to 28 each select one named helper; every other value, including negatives, goes to
   * the default branch.
   */
  public final int selector;

  /**
   * Passed unchanged as the first argument to whichever helper is chosen; this class never invokes
   * it itself.
   */
  public final Function1 target;

  public DispatchingFunction(Function1 target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object apply(Object args) {
    int selector = this.selector;
    Function1 target = this.target;
    // Example: selector 13 sends target and args to CapitalCallRepositoryImpl.applyMapper, and
    // selector 21 sends them to BaseViewModel.applyMapper.
    switch (selector) {
      case 0:
        return ManagementFeesBreakdownViewModel.applyFirstMapper(target, args);
      case 1:
        return ManagementFeesBreakdownViewModel.applySecondMapper(target, args);
      case 2:
        return ManagementFeesBreakdownViewModel.applyThirdMapper(target, args);
      case 3:
        return ManagementFeesBreakdownViewModel.applyFourthMapper(target, args);
      case 4:
        return ManagementFeesBreakdownViewModel.applyFifthMapper(target, args);
      case 5:
        return ManagementFeesBreakdownViewModel.applySixthMapper(target, args);
      case 6:
        // From case 6 on, the helpers live outside this package, in the notification,
        // reimbursement, capital call, base, upgrade and workflow classes. Renumbering any case
        // changes behaviour at every call site that built an instance with that number.
        return NotificationRepositoryImpl.applyFirstMapper(target, args);
      case 7:
        return NotificationRepositoryImpl.applySecondMapper(target, args);
      case 8:
        return NotificationRepositoryImpl.applyThirdMapper(target, args);
      case 9:
        return ReimbursementRepositoryImpl.applyFirstMapper(target, args);
      case 10:
        return ReimbursementRepositoryImpl.applySecondMapper(target, args);
      case 11:
        return ReimbursementRepositoryImpl.applyThirdMapper(target, args);
      case 12:
        return ReimbursementRepositoryImpl.applyFourthMapper(target, args);
      case 13:
        return CapitalCallRepositoryImpl.applyMapper(target, args);
      case 14:
        return GetSelectedFundMetricsUseCase.applyMapper(target, args);
      case 15:
        return CapitalCallEnterAmountViewModel.applyFirstMapper(target, args);
      case 16:
        return CapitalCallEnterAmountViewModel.applySecondMapper(target, args);
      case 17:
        return CapitalCallEnterAmountViewModel.applyThirdMapper(target, args);
      case 18:
        return CapitalCallEnterAmountViewModel.applyFourthMapper(target, args);
      case 19:
        return CapitalCallRequestInvestorBreakdownViewModel.applyMapper(target, args);
      case 20:
        return CapitalCallSelectFundViewModel.applyMapper(target, args);
      case 21:
        return BaseViewModel.applyMapper(target, args);
      case 22:
        return AppVersionRepositoryImpl.applyMapper(target, args);
      case 23:
        return WorkflowRepositoryImpl.applyFirstMapper(target, args);
      case 24:
        return WorkflowRepositoryImpl.applySecondMapper(target, args);
      case 25:
        return WorkflowRepositoryImpl.applyThirdMapper(target, args);
      case 26:
        return WorkflowRepositoryImpl.applyFourthMapper(target, args);
      case 27:
        return WorkflowRepositoryImpl.applyFifthMapper(target, args);
      case 28:
        return WorkflowRepositoryImpl.applySixthMapper(target, args);
      // Any selector outside 0..28, such as 29 or -1, is not rejected: it runs
      // WorkflowRepositoryImpl.applySeventhMapper.
      default:
        return WorkflowRepositoryImpl.applySeventhMapper(target, args);
    }
  }
}
