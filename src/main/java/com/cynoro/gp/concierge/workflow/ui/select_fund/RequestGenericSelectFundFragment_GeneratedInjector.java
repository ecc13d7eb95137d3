/*
 * Contract the fragment component fulfils so that inject() can fill
 * RequestGenericSelectFundFragment's members.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

public interface RequestGenericSelectFundFragment_GeneratedInjector {
    void injectRequestGenericSelectFundFragment(RequestGenericSelectFundFragment requestGenericSelectFundFragment);
}
