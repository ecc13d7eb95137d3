/*
 * Lists the feature flag keys used here, each constant exposing its fixed string through the
 * FeatureFlagKey value property.
 */
package com.cynoro.gp.concierge.common.model.feature_flag

import com.cynoro.core.feature_flag.entities.FeatureFlagKey

enum class ConciergeFeatureFlagKey(override val value: String) : FeatureFlagKey {
    Eta("eta"),
    HighlightCompanyInvestments("highlight_company_investments"),
    ActiveCapitalCalls("active_capital_calls"),
    ManagementFeesAmm("management_fees_amm"),
}
