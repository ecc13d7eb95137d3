/*
 * Maps each modal the app can show to the exact string reported as its analytics parameter, read
 * through stringValue. Labels use " : " to separate levels, so "Capital Calls : Investor Filters"
 * sits under "Capital Calls". Each entry name ends in Alert, PopUp, BottomSheet or Dropdown, but
 * no ModalType is stored on the entries, so the type has to be reported on its own.
 */
package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for shown modals
 */
enum class Modal(val stringValue: String) {
    AccountMergeCancelAlert("Account Merge : Cancel"),
    AccountMergeConfirmAlert("Account Merge : Confirm"),
    AccountMergeTwoFactorAlert("Account Merge : Two Factor"),
    BiometricUnlockOptInPopUp("Biometric Unlock : Opt In"),
    BottomSheetInfoBottomSheet("Bottom Sheet Info"),
    CapitalCallsInvestorFiltersBottomSheet("Capital Calls : Investor Filters"),
    CityPickerDropdown("City Picker"),
    CountryPickerDropdown("Country Picker"),
    DatePickerDropdown("Date Picker"),
    FundDetailsOrderingBottomSheet("Fund Details : Ordering"),
    InAppUpdateBottomSheet("In-App Update"),
    NotificationsOptInPopUp("Notifications : Opt In"),
    PaymentErrorOptionsBottomSheet("Payment Error Options"),
    PortfolioInvestmentsPromoteCarryPopUp("Portfolio : Investments : Promote Carry"),
    PortfolioMergeConfirmAlert("Portfolio Merge : Confirm"),
    PortfolioMergeMergeablePortfolioInfoBottomSheet("Portfolio Merge : Mergeable Portfolio Info"),
    PublicTradingLimitInfoBottomSheet("Public : Trading Limit Info"),
    ShareLotsOrderingBottomSheet("Share Lots : Ordering"),
    WireConfirmationTaskOptionsBottomSheet("Wire Confirmation : Task Options"),
    WireRefundTaskOptionsBottomSheet("Wire Refund : Task Options"),
    VcMobileEnableNotificationsBottomSheet("VC Mobile : Enable Notifications"),
    VcMobileManagementFeesFeesDueBottomSheet("VC Mobile : Management Fees : Fees Due"),
    /**
     * Renaming a constant changes its name and valueOf lookup but not the reported label, which
     * comes only from stringValue.
     */
    VcMobileSelectAttachmentBottomSheet("VC Mobile : Select Attachment")
}
