/*
 * Defines the analytics contract the app reports through: each method names one event, takes that
 * event's details as typed parameters and returns Unit. Many parameters use enums from this
 * package, such as ClickIdentifier, FileType and FilingStatus, each carrying a stringValue, while
 * others are free Strings or nullable counts. addTracker and removeTracker accept EventTracker
 * instances, and setAnalyticsId and clearAnalyticsId take or drop an id. As an interface it holds
 * no state and fixes no call order, leaving what each call sends to its implementations.
 */
package com.cynoro.analytics

import com.cynoro.analytics.event_tracker.EventTracker

interface MobileAnalytics {

    fun activationSuccess()
    fun addTracker(tracker: EventTracker)
    /**
     * The request descriptors domain, httpMethod, urlPattern and query recur in apiRequest and
     * every apiResponse method, with query nullable throughout.
     */
    fun apiRequest(domain: String, httpMethod: String, urlPattern: String, query: String?)
    /**
     * Only this method names its unit in the parameter (durationMs); timeTaken and duration
     * elsewhere are plain Ints with no unit stated.
     */
    fun apiRequestTimeout(
        durationMs: Int,
        domain: String,
        httpMethod: String,
        urlPattern: String,
        query: String?
    )
    fun apiResponseCached(
        domain: String,
        httpMethod: String,
        urlPattern: String,
        query: String?,
        statusCode: Int
    )
    /**
     * Unlike the other response events, duration, domain and responseCode are nullable here, so a
     * decoding error can be reported without timing, a domain or an HTTP code; description is
     * required.
     */
    fun apiResponseDecodingError(
        duration: Int?,
        description: String,
        domain: String?,
        httpMethod: String,
        urlPattern: String,
        query: String?,
        responseCode: Int?
    )
    /**
     * Failure adds rawResponse to the same descriptors and non-null statusCode that the success
     * event takes.
     */
    fun apiResponseFailure(
        timeTaken: Int,
        rawResponse: String,
        domain: String,
        httpMethod: String,
        urlPattern: String,
        query: String?,
        statusCode: Int
    )
    fun apiResponseSuccess(
        timeTaken: Int,
        domain: String,
        httpMethod: String,
        urlPattern: String,
        query: String?,
        statusCode: Int
    )
    fun appBackground()
    fun appForeground()
    fun appStart()
    /**
     * Connect events take a Screen and a BankAccountConnectionType, so only its two kinds can be
     * reported; errorDescription may be null.
     */
    fun bankAccountConnectFailure(
        screen: Screen, connectionType: BankAccountConnectionType, errorDescription: String?
    )
    fun bankAccountConnectSuccess(screen: Screen, connectionType: BankAccountConnectionType)
    fun bankAccountVerifyFailure(errorDescription: String?)
    fun bankAccountVerifySuccess()
    fun bannerView(bannerName: String, screen: Screen)
    fun biometricUnlockAccountSettingsDisable()
    fun biometricUnlockAccountSettingsEnable()
    /**
     * errorCode and errorDescription are both nullable, so a failure may be reported with neither.
     */
    fun biometricUnlockFailure(errorCode: Int?, errorDescription: String?)
    fun biometricUnlockOptInEnable()
    fun biometricUnlockOptInSkip()
    fun boardConsentApproveFailure(boardId: String)
    fun boardConsentApproveSuccess(boardId: String)
    fun boardConsentNoLoginConsentWebView(boardId: String, url: String)
    /**
     * The three counts are separate arguments; nothing in the signature ties countSigned plus
     * countUnsigned to countSigners, so keeping them consistent is left to callers.
     */
    fun boardResolutionSigningFailure(
        countSigners: Int,
        countSigned: Int,
        countUnsigned: Int
    )
    fun boardResolutionSigningSuccess(
        countSigners: Int,
        countSigned: Int,
        countUnsigned: Int
    )
    /**
     * buttonClick takes free text while cardClick is limited to ClickIdentifier entries, so a new
     * card needs an enum entry first.
     */
    fun buttonClick(buttonText: String, screenName: Screen)
    fun cardClick(cardTitle: ClickIdentifier, screenName: Screen)
    fun checkBoxToggle(checked: Boolean, checkboxText: String, screenName: Screen)
    fun clearAnalyticsId()
    /**
     * countGroups is required while each per-kind count is nullable, letting callers tell an
     * absent count from zero.
     */
    fun companyDetailsHoldings(
        countGroups: Int,
        countOptions: Int?,
        countRsus: Int?,
        countShares: Int?,
        countWarrants: Int?,
        countRsas: Int?
    )
    /**
     * deepLinkOpen accepts a null link, while deeplinkClick requires one plus whether it was
     * handled.
     */
    fun deepLinkOpen(deepLink: String?)
    fun deeplinkClick(deeplink: String, handled: Boolean)
    fun documentClick(
        screenName: Screen, fileType: FileType, filePath: String?
    )
    fun exerciseAvailability(screen: Screen, available: Boolean, eligible: Boolean)
    /**
     * paymentType is nullable beside the paymentTypeSelected flag, and nothing in the types forces
     * it to be non-null when the flag is true; countOptionsSelected may also be null.
     */
    fun exerciseCentralMetrics(
        paymentTypeSelected: Boolean,
        paymentType: PaymentType?,
        exerciseDetailsComplete: Boolean,
        countOptionsSelected: Int?
    )
    fun exerciseRequestSubmitted(paymentType: PaymentType, countOptions: Int)
    /**
     * Flags arrive as a name-to-Boolean map; an empty map is an acceptable argument.
     */
    fun featureFlagSync(flags: Map<String, Boolean>)
    fun fundInvestmentDetailsDocuments(countDocuments: Int)
    fun homeBiometricsStatus(enabled: Boolean)
    fun inAppMessageClose(messageId: String)
    fun inAppMessageOpen(messageId: String)
    fun inAppUpdateAvailability(available: Boolean, immediateAllowed: Boolean)
    fun inAppUpdateCheckUpdates()
    fun inAppUpdateFlexibleCanceled()
    fun inAppUpdateFlexibleComplete()
    fun inAppUpdateFlexibleDownloaded()
    fun inAppUpdateFlexibleFailure(errorCode: Int)
    fun inAppUpdateFlexibleRequestUpdate()
    fun inAppUpdateImmediateRequestUpdate()
    fun inAppUpdateImmediateResume()
    fun inAppUpdateUpdateInfoFailure()
    fun logoutInvalidSession()
    fun logoutUserInitiated()
    /**
     * map defaults to null, so callers may omit it; Kotlin forbids overrides from restating the
     * default, so implementations receive null when it is left out. Values inside the map may
     * themselves be null.
     */
    fun modalView(modalName: Modal, modalType: ModalType, map: Map<String, Any?>? = null)
    fun navigationGlobal(destination: NavigationDestination)
    fun notificationsOptInEnable()
    fun notificationsOptInSkip()
    fun pageView(pageId: Int, pageName: String)
    fun portfolioInvestmentsPromoteCarryPopUpGetCartaCarry()
    fun portfolioInvestmentsPromoteCarryPopUpNotNow()
    fun portfolioMetrics(
        portfolioType: PortfolioType,
        countCompanies: Int?,
        countActiveCapitalCalls: Int?,
        countFunds: Int?,
        isFundAdminCustomer: Boolean
    )
    fun profileAuthenticationRequired()
    /**
     * handled is a nullable Boolean, giving three states: true, false or null.
     */
    fun pushNotificationClick(
        notificationTitle: String, notificationType: String?, handled: Boolean?
    )
    fun pushNotificationReceive(
        notificationTitle: String, notificationType: String?, handled: Boolean?
    )
    fun removeTracker(tracker: EventTracker)
    fun resourcesCanceled(resourceCount: Int, screen: Screen)
    fun resourcesFailed(resourceCount: Int, screen: Screen)
    fun resourcesLoading(screen: Screen)
    fun resourcesReady(resourceCount: Int, screen: Screen)
    fun screenView(screen: Screen)
    fun securityAcceptanceSuccess(
        screen: Screen, securityType: SecurityType, portfolioType: SecurityAcceptancePortfolioType
    )
    fun securityDetailTaxAdvisorySectionPresent()
    /**
     * principal is passed as a String rather than a number, and every count as well as
     * exerciseInProgress may be null.
     */
    fun securityDetailsMetrics(
        securityType: SecurityType,
        securitySubtype: SecuritySubtype,
        principal: String?,
        quantity: Int?,
        countVested: Int?,
        countUnvested: Int?,
        countExercised: Int?,
        exerciseInProgress: Boolean?
    )
    fun setAnalyticsId(analyticsId: String)
    /**
     * Unlike the two simulatorOptionsList methods, which take the SimulatorSimulationType enum,
     * this takes simulationType as a free String; the money and rate figures are Doubles.
     */
    fun simulatorComplete(
        income: Double,
        deductions: Double,
        filingStatus: FilingStatus,
        taxRate: Double,
        exercisePrice: Double,
        simulationType: String,
        countOptions: Int
    )
    fun simulatorOptionsListAutoPickDate(
        simulationType: SimulatorSimulationType,
        status: SimulatorAutoPickDateStatus
    )
    fun simulatorOptionsListMetrics(simulationType: SimulatorSimulationType, hasDate: Boolean)
    fun simulatorTaxAdvisorySectionPresent()
    fun splashScreenMetrics(duration: Int)
    /**
     * countTasks is required while each per-type task count is nullable.
     */
    fun tasksListSuccess(
        countTasks: Int,
        countAchVerifications: Int?,
        countBoardConsents: Int?,
        countRefundConfirmations: Int?,
        countSecurityAcceptances: Int?,
        countWireConfirmations: Int?
    )
    fun taxAdvisoryBookASession()
    /**
     * Booking, cancelling, joining and rescheduling all identify a session by the same sessionId
     * and TaxSessionType pair.
     */
    fun taxAdvisoryBookedSession(sessionId: String, sessionType: TaxSessionType)
    fun taxAdvisoryCancelSession(sessionId: String, sessionType: TaxSessionType)
    fun taxAdvisoryJoinSession(sessionId: String, sessionType: TaxSessionType)
    fun taxAdvisoryLearnMore()
    fun taxAdvisoryRescheduleSession(sessionId: String, sessionType: TaxSessionType)
    fun taxAdvisorySectionPresent()
    fun taxAdvisoryUploadDocuments(documentName: String)
    fun transientMessage(message: String, type: TransientMessageType)
    fun validationErrors(errors: String, screen: Screen)
    fun vcMobileCapitalCallApprovalFailure(capitalCallId: String, errorCode: Int)
    fun vcMobileCapitalCallApprovalRequestChangesFailure(capitalCallId: String, errorCode: Int)
    fun vcMobileCapitalCallApprovalRequestChangesSuccess(
        capitalCallId: String,
        countChanges: Int
    )
    fun vcMobileCapitalCallApprovalSuccess(capitalCallId: String, countApprovals: Int)
    fun vcMobileCapitalCallsDetails(
        firmId: String,
        resourceId: String,
        remainingCount: Int,
        investorsCompletedCount: Int,
        hasCompletedSuccessfully: Boolean
    )
    fun vcMobileCapitalCallsList(fundId: String, countCapitalCalls: Int, countInvestors: Int)
    fun vcMobileCapitalCallsPartnerFilterApplied(
        firmId: String,
        filterType: VcCapitalCallInvestorFilterType,
        resourceId: String
    )
    fun vcMobileCashRecSubmissionFailure(
        firmId: String,
        workflowId: Int,
        transactionType: VcMobileCashRecTransactionType,
        hasNotes: Boolean
    )
    fun vcMobileCashRecSubmissionSuccess(
        firmId: String,
        workflowId: Int,
        transactionType: VcMobileCashRecTransactionType,
        hasNotes: Boolean
    )
    fun vcMobileDeeplink(firmId: String, workflowId: Int, feature: String)
    fun vcMobileHomeMetrics(
        userRole: String,
        hasCapitalCalls: Boolean,
        countCompanies: Int,
        countFunds: Int
    )
    fun vcMobileInvestmentsFiltersSearchApplied(
        searchTerm: String,
        hasFilters: Boolean,
        hasSort: Boolean,
        countResults: Int
    )
    fun vcMobileInvestmentsInvestmentDetails(
        investmentId: String,
        investmentName: String,
        investmentType: InvestmentType,
        countDocuments: Int
    )
    fun vcMobileInvestmentsList(
        filter: String,
        countCompanies: Int,
        countFunds: Int,
        countTotal: Int
    )
    fun vcMobileManagementFeesApprovalBankAccountsLoaded(payingFromImportedAccountCount: Int, payingToImportedAccountCount: Int)
    /**
     * Each flag comes as a paying-from and paying-to pair; the middle pair alone is nullable, so
     * that balance check may go unreported.
     */
    fun vcMobileManagementFeesApprovalBankAccountsSelected(
        payingFromEligibleForAmm: Boolean,
        payingToEligibleForAmm: Boolean,
        payingFromPlaidBalanceAvailable: Boolean?,
        payingToPlaidBalanceAvailable: Boolean?,
        payingFromVcBalanceAvailable: Boolean,
        payingToVcBalanceAvailable: Boolean
    )
    /**
     * Failure and success take identical parameters; transferOption and both dates are nullable,
     * and the dates are plain Strings with no format fixed by the type.
     */
    fun vcMobileManagementFeesApprovalFailure(
        firmId: String,
        workflowId: Int,
        transferOption: VcMobileManagementFeesTransferOption?,
        ammEligible: Boolean,
        transferDate: String?,
        periodStartDate: String?
    )
    fun vcMobileManagementFeesApprovalRequestChangesFailure(firmId: String, workflowId: Int)
    fun vcMobileManagementFeesApprovalRequestChangesSuccess(
        firmId: String,
        workflowId: Int
    )
    fun vcMobileManagementFeesApprovalSuccess(
        firmId: String,
        workflowId: Int,
        transferOption: VcMobileManagementFeesTransferOption?,
        ammEligible: Boolean,
        transferDate: String?,
        periodStartDate: String?
    )
    fun vcMobileReimbursementAddPendingBeneficiaryFailure(
        reimbursementId: String,
        isVerified: Boolean
    )
    fun vcMobileReimbursementAddPendingBeneficiarySuccess(
        reimbursementId: String,
        isVerified: Boolean
    )
    /**
     * Failure reports an errorCode where success reports a count; both share the beneficiary name
     * and BeneficiaryType.
     */
    fun vcMobileReimbursementSubmissionFailure(
        reimbursementId: String,
        errorCode: Int,
        beneficiaryName: String,
        beneficiaryType: BeneficiaryType
    )
    fun vcMobileReimbursementSubmissionSuccess(
        reimbursementId: String,
        count: Int,
        beneficiaryName: String,
        beneficiaryType: BeneficiaryType
    )
    fun vcMobileRequestInitiateSuccess(
        workflowTemplate: String, genericWorkflowType: String?, hasAttachments: Boolean
    )
    /**
     * pendingActor is nullable, and this event adds an Int workflowId where the other request
     * events carry only the template and generic type.
     */
    fun vcMobileRequestThreadMetrics(
        workflowId: Int,
        workflowTemplate: String,
        genericWorkflowType: String?,
        taskTemplate: String,
        workflowIsActive: Boolean,
        pendingActor: VcWorkflowPendingActorType?,
        actionable: Boolean
    )
    fun vcMobileRequestThreadResponseSendFailure(
        workflowTemplate: String, genericWorkflowType: String?, hasAttachments: Boolean
    )
    /**
     * Only the successful send adds workflowStatus, as a String.
     */
    fun vcMobileRequestThreadResponseSent(
        workflowTemplate: String, genericWorkflowType: String?, workflowStatus: String, hasAttachments: Boolean
    )
    fun vcMobileRequestsMetrics(countOpen: Int, countClosed: Int)
    /**
     * Failure records which WebLoginStage failed; message may be null.
     */
    fun webLoginFailure(stage: WebLoginStage, message: String?)
    fun webLoginSuccess()
    /**
     * Token refresh failure, like bankAccountVerifyFailure, takes only an optional description.
     */
    fun webLoginTokenRefreshFailure(errorDescription: String?)
    fun webLoginTokenRefreshSuccess()
}
