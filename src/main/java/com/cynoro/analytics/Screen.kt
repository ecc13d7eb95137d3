/*
 * Maps each screen to the exact string reported as the screen-name analytics parameter, read
 * through stringValue. Labels join segments with " : " from area to sub-screen, so "Exercise :
 * Taxes Today : Calculation" sits under "Exercise : Taxes Today". The comment headers group
 * entries in source order only, and the enum stores no grouping. Entry names and labels do not
 * always match, so reports depend on stringValue alone. Spelling, spacing and case of each label
 * are kept exactly as written.
 */
package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for screen names
 */
enum class Screen(val stringValue: String) {
    // Account
    AccountSettings("Account Settings"),
    /**
     * Each child screen repeats "Account Settings" as its first segment, so splitting a label on "
     * : " gives the parent area first.
     */
    AccountSettingsAddEmailAddress("Account Settings : Add Email Address"),
    AccountSettingsBankAccounts("Account Settings : Bank Accounts"),
    AccountSettingsChangePassword("Account Settings : Change Password"),
    AccountSettingsEmailAddresses("Account Settings : Email Addresses"),
    AccountSettingsManageSignature("Account Settings : Manage Signature"),
    AccountSettingsProfile("Account Settings : Profile"),
    AccountSettingsSupportPin("Account Settings : Support Pin"),
    AccountSettingsTaxDocuments("Account Settings : Tax Documents"),
    AccountSettingsTermsAndPrivacy("Account Settings : Terms and Privacy"),

    // Activation
    ActivationLanding("Activation : Landing"),
    ActivationAdditionalEmail("Activation : Additional Email"),

    // Bank Account
    BankAccountSetupManual("Bank Account : Setup : Manual"),
    /**
     * "Account Holder Name" is one segment, so this label has three levels, like the other setup
     * screens.
     */
    BankAccountSetupAccountHolderName("Bank Account : Setup : Account Holder Name"),
    BankAccountSetupVerify("Bank Account : Setup : Verify"),
    /**
     * The first segment is the plural "Bank Accounts", which differs from the singular "Bank
     * Account" used by the setup screens.
     */
    BankAccountsChoose("Bank Accounts : Choose"),

    // Biometrics
    BiometricsLocked("Biometrics : Locked"),

    // BoardConsent
    BoardResolutionsList("Board Resolutions : List"),
    /**
     * This group mixes "Board Resolutions", "Board Resolution" and "Board Consent" first segments,
     * so grouping labels by first segment splits these screens three ways.
     */
    BoardConsentApproverStatusList("Board Consent : Approver Status List"),
    BoardResolutionApprove("Board Resolution : Approve"),
    BoardConsentApprove("Board Consent : Approve"),
    BoardResolutionDocument("Board Resolution : Document"),
    BoardConsentAttachedDocument("Board Consent : Attached Document"),
    BoardResolutionReview("Board Resolution : Review"),
    BoardConsentReview("Board Consent : Review"),
    BoardResolutionStatus("Board Resolution : Status"),
    BoardConsentDetail("Board Consent : Detail"),

    // Capital Calls
    CapitalCallDetails("Capital Call : Details"),
    /**
     * Details uses the singular "Capital Call" while the firm and fund lists use the plural
     * "Capital Calls".
     */
    CapitalCallsFirm("Capital Calls : Firm"),
    CapitalCallsFund("Capital Calls : Fund"),

    // Companies
    CompaniesList("Companies : List"),
    /**
     * Company screens use "Company Details" and "Company Investments" as first segments, while the
     * list above uses "Companies".
     */
    CompanyDetailsCapitalization("Company Details : Capitalization"),
    CompanyDetailsPrivate("Company Details : Private"),
    CompanyDetailsNonCarta("Company Details : Non Carta"),
    CompanyInvestmentsList("Company Investments : List"),

    // Connect Wire Account
    ConnectWireAccountRecipientDetails("Connect Wire Account : Recipient Details"),
    ConnectWireAccountBankDetails("Connect Wire Account : Bank Details"),
    ConnectWireAccountAccountDetails("Connect Wire Account : Account Details"),
    ConnectWireAccountIntermediaryBankDetails("Connect Wire Account : Intermediary Bank Details"),
    /**
     * The label writes "and" in lower case, while ExerciseTermsAndConditions writes "And". Labels
     * compare as exact strings, so case differences count.
     */
    ConnectWireAccountReviewAndSave("Connect Wire Account : Review and Save"),

    // General
    ContactIssuer("Contact Issuer"),

    // Documents
    DocumentDetails("Document : Details"),
    DocumentsList("Documents : List"),

    // Email Validation
    EmailValidation("Email Validation"),

    // Employee Onboarding
    EmployeeOnboardingAcceptSecurity("Employee Onboarding : Accept Security"),
    /**
     * These three constants are numbered by step, but their labels name the field on each step:
     * "Name", "DOB/Tax ID" and "Phone Number". The slash in step 2 is part of the label.
     */
    EmployeeOnboardingPersonalInformationStep1("Employee Onboarding : Personal Information : Name"),
    EmployeeOnboardingPersonalInformationStep2("Employee Onboarding : Personal Information : DOB/Tax ID"),
    EmployeeOnboardingPersonalInformationStep3("Employee Onboarding : Personal Information : Phone Number"),
    EmployeeOnboardingSecurityDetails("Employee Onboarding : Security Details"),
    EmployeeOnboardingSuccess("Employee Onboarding : Success"),
    EmployeeOnboardingTaxAddress("Employee Onboarding : Tax Address"),
    EmployeeOnboardingWelcome("Employee Onboarding : Welcome"),

    // Equity Calculator
    EquityCalculator("Equity Calculator"),
    EquityCalculatorCompanyDetails("Equity Calculator : Company Details"),
    EquityCalculatorHoldingDetails("Equity Calculator : Holding Details"),
    EquityCalculatorTaxDetails("Equity Calculator : Tax Details"),

    // Exercise
    ExerciseConfirmAddress("Exercise : Confirm Address"),
    ExerciseCentral("Exercise : Central"),
    ExerciseChooseOptionGrant("Exercise : Choose Option Grant"),
    ExerciseDetails("Exercise : Details"),
    /**
     * The label writes "AMT" in capitals while the constant name uses "Amt". Only the label is
     * reported.
     */
    ExerciseDetailsAmtInfo("Exercise : Details : AMT Info"),
    ExerciseHistory("Exercise : History"),
    ExerciseSelectOptions("Exercise : Select Options"),
    ExerciseSuccess("Exercise : Success"),
    ExerciseTaxesEndOfYear("Exercise : Taxes End of Year"),
    ExerciseTaxesToday("Exercise : Taxes Today"),
    /**
     * Adds a third segment under ExerciseTaxesToday's label.
     */
    ExerciseTaxesTodayCalculation("Exercise : Taxes Today : Calculation"),
    ExerciseTermsAndConditions("Exercise : Terms And Conditions"),
    ExerciseUnsupported("Exercise : Unsupported"),
    ExerciseUnsupportedDeel("Exercise : Unsupported : Deel"),

    // Fund
    FundDetails("Fund : Details"),
    FundInvestmentDetails("Fund Investment : Details"),
    FundInvestmentsList("Fund Investments : List"),
    FundsList("Funds : List"),

    // Home
    Home("Home"),

    // LP Portfolio Fund Investments
    LpPortfolioFundInvestmentDetails("LP Portfolio : Fund Investment : Details"),
    /**
     * These labels nest three and four segments deep. The filter screen extends the documents
     * label by one more segment.
     */
    LpPortfolioFundInvestmentDocuments("LP Portfolio : Fund Investment : Documents"),
    LpPortfolioFundInvestmentDocumentsFilter("LP Portfolio : Fund Investment : Documents : Filter"),

    // Non Fund Admin Customer
    NonFundAdminCustomer("Non Fund Admin Customer"),

    // Portfolio Merge
    PortfolioMergeChooseDestination("Portfolio Merge : Choose Destination"),
    /**
     * The label writes "in" in lower case.
     */
    PortfolioMergeMergeInProgress("Portfolio Merge : Merge in Progress"),
    PortfolioMergeOnboarding("Portfolio Merge : Onboarding"),
    PortfolioMergeReviewInformation("Portfolio Merge : Review Information"),
    PortfolioMergeSelectPortfolios("Portfolio Merge : Select Portfolios"),

    // Profile
    ProfileChoosePortfolio("Profile : Choose Portfolio"),
    ProfileEditAddress("Profile : Edit Address"),
    ProfileEditPersonalInformation("Profile : Edit Personal Information"),
    ProfileEditTaxInformation("Profile : Edit Tax Information"),

    // Reset Password
    ResetPassword("Reset Password"),

    // Search
    Search("Search"),

    // Securities
    SecuritiesListPrivate("Securities : List : Private"),
    /**
     * Shares "Securities : List" with SecuritiesListPrivate and differs only in the last segment.
     */
    SecuritiesListReadOnly("Securities : List : Read Only"),

    // Security Acceptance
    SecurityAcceptanceDetails("Security Acceptance : Details"),
    SecurityAcceptanceSuccess("Security Acceptance : Success"),
    SecurityAcceptanceTerms("Security Acceptance : Terms"),

    // Security
    SecurityDetails("Security : Details"),
    SecuritySplitBreakdown("Security : Split Breakdown"),
    SecurityVestingDetails("Security : Vesting Details"),

    // Sign Up
    SignUpCode("Sign Up : Code"),
    SignUpName("Sign Up : Name"),
    SignUpPassword("Sign Up : Password"),
    SignUpSecondaryEmail("Sign Up : Secondary Email"),
    SignUpSuccess("Sign Up : Success"),

    // Simulator
    SimulatorAmtEstimate("Simulator : AMT Estimate"),
    SimulatorCentral("Simulator : Central"),
    SimulatorCostAndTaxes("Simulator : Cost And Taxes"),
    SimulatorOptionBreakdown("Simulator : Option Breakdown"),
    SimulatorOptionsList("Simulator : Options List"),
    /**
     * "Tax Breakdown" and "Tax Info" below are separate final segments under "Simulator".
     */
    SimulatorTaxBreakdown("Simulator : Tax Breakdown"),
    SimulatorTaxInfo("Simulator : Tax Info"),

    // Splash
    Splash("Splash"),

    // Switch Portfolio
    SwitchPortfolio("Switch Portfolio"),

    // Tasks
    TasksList("Tasks : List"),
    TasksAcceptIntoPortfolio("Tasks : Accept Into Portfolio"),
    TasksWireConfirmation("Tasks : Wire Confirmation"),
    TasksWireConfirmationSuccess("Tasks : Wire Confirmation : Success"),
    TasksWireInstructions("Tasks : Wire Instructions"),
    TasksWireRefundConfirmDetails("Tasks : Wire Refund : Confirm Details"),
    /**
     * Both wire refund labels share "Tasks : Wire Refund" and differ only in the final segment.
     */
    TasksWireRefundConfirmSuccess("Tasks : Wire Refund : Confirm Success"),

    // Tax Advisory
    TaxAdvisoryLearnMore("Tax Advisory : Learn More"),
    TaxAdvisorySessionSelection("Tax Advisory : Session Selection"),
    TaxAdvisorySessionBooking("Tax Advisory : Session Booking"),

    // Version Control
    VersionControl("Version Control"),

    // Web Login
    WebLogin("Web Login"),

    // Welcome
    Welcome("Welcome"),

    // VC Mobile
    VcMobileForceUpgrade("VC Mobile : Force Upgrade"),
    VcMobileHome("VC Mobile : Home"),
    VcMobileLicenses("VC Mobile : Licenses"),
    /**
     * The label reads "Non FA", keeping the capitals from the constant name.
     */
    VcMobileNonFA("VC Mobile : Non FA"),
    VcMobileNotificationPreferences("VC Mobile : Notification Preferences"),
    VcMobileProfile("VC Mobile : Profile"),
    /**
     * The label uses the plural "Requests List" as one segment. The thread and details screens
     * below use "Request" followed by a further segment.
     */
    VcMobileRequestList("VC Mobile : Requests List"),
    VcMobileRequestThread("VC Mobile : Request : Thread"),
    VcMobileRequestDetails("VC Mobile : Request : Details"),
    VcMobileWebLogin("VC Mobile : Web Login"),
    VcMobileWelcome("VC Mobile : Welcome"),
    VcMobileNotificationPermission("VC Mobile : Notification Permission"),
    VcMobileSelectFirm("VC Mobile : Select Firm"),
    VcMobileSelectFund("VC Mobile : Select Fund"),
    /**
     * The five capital call request screens share "VC Mobile : Capital Call : Request" and differ
     * in the fourth segment.
     */
    VcMobileCapitalCallRequestChooseType("VC Mobile : Capital Call : Request : Choose Type"),
    VcMobileCapitalCallRequestEnterAmount("VC Mobile : Capital Call : Request : Enter Amount"),
    VcMobileCapitalCallRequestEnterDetails("VC Mobile : Capital Call : Request : Enter Details"),
    VcMobileCapitalCallRequestInvestorBreakdown("VC Mobile : Capital Call : Request : Investor Breakdown"),
    VcMobileCapitalCallRequestSummary("VC Mobile : Capital Call : Request : Summary"),
    /**
     * The approval breakdown screen below extends this label with one more segment.
     */
    VcMobileCapitalCallApproval("VC Mobile : Capital Call : Approval"),
    VcMobileCapitalCallApprovalInvestorBreakdown("VC Mobile : Capital Call : Approval : Investor Breakdown"),
    VcMobileManagementFeesReview("VC Mobile : Management Fees : Review"),
    /**
     * Both review sub-screens extend the "Management Fees : Review" label by one segment.
     */
    VcMobileManagementFeesReviewFeeBreakdown("VC Mobile : Management Fees : Review : Fee Breakdown"),
    VcMobileManagementFeesReviewTransferOption("VC Mobile : Management Fees : Review : Transfer Option"),
    VcMobileReimbursementDetails("VC Mobile : Reimbursement : Details"),
    VcMobileReimbursementSelectBankAccount("VC Mobile : Reimbursement : Select Bank Account"),
    VcMobileReimbursementSelectBeneficiary("VC Mobile : Reimbursement : Select Beneficiary"),
    VcMobileReimbursementAddBeneficiary("VC Mobile : Reimbursement : Add Beneficiary"),
    /**
     * The cash reconciliation screens share a three-segment prefix and differ only in the last
     * segment.
     */
    VcMobileCashReconciliationReviewTransaction("VC Mobile : Cash Reconciliation : Review Transaction"),
    VcMobileCashReconciliationSelectCapitalActivity("VC Mobile : Cash Reconciliation : Select Capital Activity"),
    VcMobileCashReconciliationSelectPartner("VC Mobile : Cash Reconciliation : Select Partner"),
    VcMobileCashReconciliationSelectExpenseType("VC Mobile : Cash Reconciliation : Select Expense Type"),
    VcMobileCashReconciliationSelectIssuer("VC Mobile : Cash Reconciliation : Select Issuer"),
    VcMobileGroupedWorkflows("VC Mobile : Grouped Workflows"),
    /**
     * This is a screen entry whose label describes a promotion being displayed.
     */
    VcMobileInvestmentsModalPromotionDisplayed("VC Mobile : Investments : Modal Promotion Displayed"),
    VcMobileInvestmentsList("VC Mobile : Investments : List"),
    VcMobileInvestmentsInvestmentDetails("VC Mobile : Investments : Investment Details"),
    VcMobileInvestmentsFilters("VC Mobile : Investments : Filters"),
    /**
     * These labels use the plural "Capital Calls", while the request and approval screens above
     * use the singular "Capital Call".
     */
    VcMobileCapitalCallsList("VC Mobile : Capital Calls : List"),
    VcMobileCapitalCallsDetails("VC Mobile : Capital Calls : Details"),
    /**
     * "NonAMMSuccess" and "AMMSuccess" are written without spaces, unlike most other label
     * segments.
     */
    VcMobileApproveManagementFeeNonAMMSuccess("VC Mobile : Approve Management Fee : NonAMMSuccess"),
    VcMobileApproveManagementFeeAMMSuccess("VC Mobile : Approve Management Fee : AMMSuccess"),
    /**
     * The last entry has no trailing comma, so any entry added after it needs a comma here.
     */
    VcMobileApproveManagementFeeSelectBankAccount("VC Mobile : Approve Management Fee : Select Bank Account")
}
