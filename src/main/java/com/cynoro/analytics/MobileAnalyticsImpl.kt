/*
 * Fans out each analytics call to a set of registered EventTracker instances, turning a typed
 * method call into an event name and a property map. Trackers are kept in a map keyed by
 * identifier. Every event method builds a literal event name and a map, then hands both to the
 * private track helper, which removes null values and calls onEventTracked on each tracker in map
 * order. The analytics ID is broadcast the same way but is not stored, so only trackers registered
 * at the time of the call receive it. The companion's getInstance creates one shared instance on
 * first use, since the constructor is internal.
 */
package com.cynoro.analytics

import com.cynoro.analytics.event_tracker.EventTracker

public class MobileAnalyticsImpl internal constructor() : MobileAnalytics {
  /**
   * Keyed by tracker.identifier, so there is at most one tracker per identifier. mutableMapOf
   * gives a LinkedHashMap, so dispatch follows the order in which identifiers were first added.
   */
  private val trackers: MutableMap<String, EventTracker> = mutableMapOf()

  override fun addTracker(tracker: EventTracker) {
    // Adding a tracker whose identifier is already present replaces the old tracker. The key keeps
    // its original place in iteration order, so the new tracker is called where the old one was.
    trackers[tracker.identifier] = tracker
  }

  override fun removeTracker(tracker: EventTracker) {
    // Removal matches by identifier, not by instance. Any tracker whose identifier equals a
    // registered one removes the registered one, and an identifier that is not present changes
    // nothing.
    trackers.remove(tracker.identifier)
  }

  // Properties with null values are dropped before being handed to the trackers.
  private fun track(eventName: String, properties: Map<String, Any?>? = null) {
    // There are two cases. A null properties argument stays null, as for appStart. A non-null map
    // always yields a new map, even when every value was null: mapOf("errorDescription" to null)
    // becomes an empty map. The !! cannot throw because filterValues has already removed every
    // null; it only narrows the value type to Any. Because a new map is built, trackers never
    // receive the caller's own map, mutable or not.
    val trackerProperties = properties?.filterValues { it != null }?.mapValues { it.value!! }
    // No exception is caught here. If one tracker throws, the exception reaches the caller of the
    // public event method, and trackers later in iteration order are not called for that event.
    trackers.values.forEach { it.onEventTracked(eventName, trackerProperties) }
  }

  override fun setAnalyticsId(analyticsId: String) {
    // The ID is forwarded but not kept. A tracker added after this call does not receive it unless
    // setAnalyticsId is called again.
    trackers.values.forEach { it.onAnalyticsIdUpdated(analyticsId) }
  }

  override fun clearAnalyticsId() {
    // Clearing reuses the same callback with null, so trackers must treat a null ID as no ID.
    trackers.values.forEach { it.onAnalyticsIdUpdated(null) }
  }

  override fun activationSuccess() {
    // Passes no map, so trackers receive null properties rather than an empty map. Every
    // parameterless event in this class behaves the same way.
    track("Activation : Success")
  }

  override fun apiRequest(
    hostName: String,
    method: String,
    path: String,
    queryParams: String?
  ) {
    // queryParams is nullable. A request without a query string therefore delivers only hostName,
    // method and path.
    track(
      "API : Request", mapOf(
        "hostName" to hostName,
        "method" to method,
        "path" to path,
        "queryParams" to queryParams
      )
    )
  }

  override fun apiRequestTimeout(
    duration: Int,
    hostName: String,
    method: String,
    path: String,
    queryParams: String?
  ) {
    // duration is passed through as the Int given. No unit conversion or rounding happens here.
    track(
      "API : Request : Timeout", mapOf(
        "duration" to duration,
        "hostName" to hostName,
        "method" to method,
        "path" to path,
        "queryParams" to queryParams
      )
    )
  }

  override fun apiResponseCached(
    hostName: String,
    method: String,
    path: String,
    queryParams: String?,
    responseCode: Int
  ) {
    // Same keys as apiRequest plus responseCode. There is no duration on the cached path.
    track(
      "API : Response : Cached", mapOf(
        "hostName" to hostName,
        "method" to method,
        "path" to path,
        "queryParams" to queryParams,
        "responseCode" to responseCode
      )
    )
  }

  override fun apiResponseDecodingError(
    duration: Int?,
    errorDescription: String,
    hostName: String?,
    method: String,
    path: String,
    queryParams: String?,
    responseCode: Int?
  ) {
    // Most keys here are nullable. If a decoding failure has null duration, hostName, queryParams
    // and responseCode, only errorDescription, method and path reach the trackers.
    track(
      "API : Response : Decoding Error", mapOf(
        "duration" to duration,
        "errorDescription" to errorDescription,
        "hostName" to hostName,
        "method" to method,
        "path" to path,
        "queryParams" to queryParams,
        "responseCode" to responseCode
      )
    )
  }

  override fun apiResponseFailure(
    duration: Int,
    errorDescription: String,
    hostName: String,
    method: String,
    path: String,
    queryParams: String?,
    responseCode: Int
  ) {
    // Unlike the decoding-error event, duration, hostName and responseCode are required here, so
    // queryParams is the only key that can be missing.
    track(
      "API : Response : Fail", mapOf(
        "duration" to duration,
        "errorDescription" to errorDescription,
        "hostName" to hostName,
        "method" to method,
        "path" to path,
        "queryParams" to queryParams,
        "responseCode" to responseCode
      )
    )
  }

  override fun apiResponseSuccess(
    duration: Int,
    hostName: String,
    method: String,
    path: String,
    queryParams: String?,
    responseCode: Int
  ) {
    // Carries the same keys as the failure event except errorDescription.
    track(
      "API : Response : Success", mapOf(
        "duration" to duration,
        "hostName" to hostName,
        "method" to method,
        "path" to path,
        "queryParams" to queryParams,
        "responseCode" to responseCode
      )
    )
  }

  override fun appBackground() {
    // Lifecycle events such as this one send null properties, so the event name alone identifies
    // them.
    track("App : Background")
  }

  override fun appForeground() {
    track("App : Foreground")
  }

  override fun appStart() {
    track("App : Start")
  }

  override fun bankAccountConnectFailure(
    screen: Screen,
    type: BankAccountConnectionType,
    errorDescription: String?
  ) {
    // Enum-like arguments are sent by their stringValue. errorDescription is omitted when null,
    // which leaves screenName and connectionType.
    track(
      "Bank Account : Connect : Failure", mapOf(
        "screenName" to screen.stringValue,
        "connectionType" to type.stringValue,
        "errorDescription" to errorDescription
      )
    )
  }

  override fun bankAccountConnectSuccess(
    screen: Screen,
    type: BankAccountConnectionType
  ) {
    // Both properties come from non-null arguments, so this event always carries exactly two keys.
    track(
      "Bank Account : Connect : Success", mapOf(
        "screenName" to screen.stringValue,
        "connectionType" to type.stringValue
      )
    )
  }

  override fun bankAccountVerifyFailure(
    errorDescription: String?
  ) {
    // With a null errorDescription, trackers receive an empty map, not null, because the map
    // literal itself is non-null. Compare bankAccountVerifySuccess, which passes no map at all.
    track(
      "Bank Account : Verify : Failure", mapOf(
        "errorDescription" to errorDescription
      )
    )
  }

  override fun bankAccountVerifySuccess() {
    track("Bank Account : Verify : Success")
  }

  override fun bannerView(
    message: String,
    screen: Screen
  ) {
    // message is sent as given, next to the screen's stringValue.
    track(
      "Banner : View", mapOf(
        "message" to message,
        "screenName" to screen.stringValue
      )
    )
  }

  override fun biometricUnlockAccountSettingsDisable() {
    track("Account Settings : Biometric Unlock : Disabled")
  }

  override fun biometricUnlockAccountSettingsEnable() {
    track("Account Settings : Biometric Unlock : Enabled")
  }

  override fun biometricUnlockFailure(errorCode: Int?, errorDescription: String?) {
    // errorCode and errorDescription are optional independently, so this event carries between
    // zero and two properties. With both null, trackers get an empty map.
    track(
      "Biometric Unlock : Failure", mapOf(
        "errorCode" to errorCode,
        "errorDescription" to errorDescription
      )
    )
  }

  override fun biometricUnlockOptInEnable() {
    track("Biometric Unlock : Opt In : Enable")
  }

  override fun biometricUnlockOptInSkip() {
    track("Biometric Unlock : Opt In : Skip")
  }

  override fun boardConsentApproveFailure(boardConsentId: String) {
    // Using mutableMapOf here instead of mapOf makes no difference to trackers, because track
    // copies the entries into a new map before dispatch.
    track(
      "Board Consent : Approve : Failure", mutableMapOf(
        "boardConsentId" to boardConsentId
      )
    )
  }

  override fun boardConsentApproveSuccess(boardConsentId: String) {
    track(
      "Board Consent : Approve : Success", mutableMapOf(
        "boardConsentId" to boardConsentId
      )
    )
  }

  override fun boardConsentNoLoginConsentWebView(
    boardConsentId: String,
    boardNoLoginSignURL: String
  ) {
    track(
      "Board Consent : No Login Sign : Web View", mapOf(
        "boardConsentId" to boardConsentId,
        "boardNoLoginSignURL" to boardNoLoginSignURL
      )
    )
  }

  override fun boardResolutionSigningFailure(
    boardResolutionId: Int,
    boardMemberId: Int,
    boardMemberUserId: Int
  ) {
    // All three IDs are non-null Ints, so this event always sends three properties.
    track(
      "Board Resolution : Signing : Failure", mapOf(
      "boardResolutionId" to boardResolutionId,
      "boardMemberId" to boardMemberId,
      "boardMemberUserId" to boardMemberUserId
      )
    )
  }

  override fun boardResolutionSigningSuccess(
    boardResolutionId: Int,
    boardMemberId: Int,
    boardMemberUserId: Int
  ) {
    track(
      "Board Resolution : Signing : Success", mapOf(
        "boardResolutionId" to boardResolutionId,
        "boardMemberId" to boardMemberId,
        "boardMemberUserId" to boardMemberUserId
      )
    )
  }

  override fun buttonClick(buttonText: String, screen: Screen) {
    // buttonText is the visible text passed by the caller. It does not go through stringValue.
    track(
      "Button : Click", mapOf(
        "buttonText" to buttonText,
        "screenName" to screen.stringValue
      )
    )
  }

  override fun cardClick(identifier: ClickIdentifier, screen: Screen) {
    // The card is identified by a ClickIdentifier's stringValue rather than a free string.
    track(
      "Card : Click", mapOf(
        "identifier" to identifier.stringValue,
        "screenName" to screen.stringValue
      )
    )
  }

  override fun checkBoxToggle(checked: Boolean, identifier: String, screen: Screen) {
    // checked is always sent, including false. Only null values are filtered out.
    track(
      "Checkbox : Toggle", mapOf(
        "checked" to checked,
        "identifier" to identifier,
        "screenName" to screen.stringValue
      )
    )
  }

  override fun companyDetailsHoldings(
    countGroups: Int,
    countOptions: Int?,
    countRsus: Int?,
    countShares: Int?,
    countWarrants: Int?,
    countRsas: Int?
  ) {
    // countGroups is always present. Each other count is dropped when null, so a zero count is
    // still sent while a null count disappears, and trackers can tell the two apart.
    track(
      "Company Details : Holdings", mapOf(
        "countGroups" to countGroups,
        "countOptions" to countOptions,
        "countRsus" to countRsus,
        "countShares" to countShares,
        "countWarrants" to countWarrants,
        "countRsas" to countRsas
      )
    )
  }

  override fun deepLinkOpen(path: String?) {
    // A null path produces an empty property map rather than null properties.
    track("Deeplink : Open", mapOf("path" to path))
  }

  override fun deeplinkClick(type: String, deferred: Boolean) {
    // Both values are non-null, so type and deferred always appear. type is a free string and not
    // mapped through stringValue.
    track(
      "Deeplink : Click", mutableMapOf(
        "type" to type,
        "deferred" to deferred
      )
    )
  }

  override fun documentClick(screen: Screen, fileType: FileType, documentType: String?) {
    // documentType is optional and dropped when null. Screen and file type are always sent by
    // their stringValue.
    track(
      "Document : Click", mapOf(
        "screenName" to screen.stringValue,
        "fileType" to fileType.stringValue,
        "documentType" to documentType
      )
    )
  }

  override fun exerciseAvailability(
    screen: Screen,
    exerciseButtonVisible: Boolean,
    exerciseButtonEnabled: Boolean
  ) {
    // Both booleans are always sent, so a hidden button is still reported together with its
    // enabled flag.
    track(
      "Exercise Availability", mapOf(
        "screenName" to screen.stringValue,
        "exerciseButtonVisible" to exerciseButtonVisible,
        "exerciseButtonEnabled" to exerciseButtonEnabled
      )
    )
  }

  override fun exerciseCentralMetrics(
    paymentTypeSelected: Boolean,
    paymentType: PaymentType?,
    exerciseDetailsComplete: Boolean,
    countOptionsSelected: Int?
  ) {
    // paymentType?.stringValue is null when no payment type is chosen, so that key drops out while
    // paymentTypeSelected = false is still sent.
    track(
      "Exercise Central : Metrics", mapOf(
        "paymentTypeSelected" to paymentTypeSelected,
        "paymentType" to paymentType?.stringValue,
        "exerciseDetailsComplete" to exerciseDetailsComplete,
        "countOptionsSelected" to countOptionsSelected
      )
    )
  }

  override fun exerciseRequestSubmitted(paymentType: PaymentType, countOptionsExercised: Int) {
    // Unlike the metrics event above, the payment type is required here, so both keys are always
    // present.
    track(
      "Exercise Request : Submitted", mapOf(
        "paymentType" to paymentType.stringValue,
        "countOptionsExercised" to countOptionsExercised
      )
    )
  }

  override fun featureFlagSync(featureFlags: Map<String, Boolean>) {
    // Each flag name becomes its own property key with its Boolean value. Boolean values are
    // non-null, so none are dropped. An empty flag map gives trackers an empty map, not null.
    track("Feature Flag : Fetch", featureFlags.toMap())
  }

  override fun fundInvestmentDetailsDocuments(totalDocuments: Int) {
    // One property, always present.
    track("Fund Investment : Details : Documents", mapOf("totalDocuments" to totalDocuments))
  }

  override fun homeBiometricsStatus(enabled: Boolean) {
    track("Home : Biometrics : Status", mapOf("enabled" to enabled))
  }

  override fun inAppMessageClose(title: String) {
    track("In App Message : Close", mutableMapOf("title" to title))
  }

  override fun inAppMessageOpen(title: String) {
    track("In App Message : Open", mutableMapOf("title" to title))
  }

  override fun inAppUpdateAvailability(flexibleAvailable: Boolean, immediateAvailable: Boolean) {
    // Both availability flags are always sent, including when neither kind of update is available.
    track(
      "In-App Update : Availability", mapOf(
        "flexibleAvailable" to flexibleAvailable,
        "immediateAvailable" to immediateAvailable
      )
    )
  }

  override fun inAppUpdateCheckUpdates() {
    track("In-App Update : Check Updates")
  }

  override fun inAppUpdateFlexibleCanceled() {
    // The flexible-update events carry no properties except the failure event below, which adds
    // errorCode.
    track("In-App Update : Flexible : Canceled")
  }

  override fun inAppUpdateFlexibleComplete() {
    track("In-App Update : Flexible : Complete")
  }

  override fun inAppUpdateFlexibleDownloaded() {
    track("In-App Update : Flexible : Downloaded")
  }

  override fun inAppUpdateFlexibleFailure(errorCode: Int) {
    // errorCode is a non-null Int, so it is always present.
    track("In-App Update : Flexible : Failure", mapOf("errorCode" to errorCode))
  }

  override fun inAppUpdateFlexibleRequestUpdate() {
    track("In-App Update : Flexible : Request Update")
  }

  override fun inAppUpdateImmediateRequestUpdate() {
    track("In-App Update : Immediate : Request Update")
  }

  override fun inAppUpdateImmediateResume() {
    track("In-App Update : Immediate : Resume")
  }

  override fun inAppUpdateUpdateInfoFailure() {
    track("In-App Update : Update Info : Failure")
  }

  override fun logoutInvalidSession() {
    // The two logout causes are separate event names rather than one event with a reason property.
    track("Logout : Invalid Session")
  }

  override fun logoutUserInitiated() {
    track("Logout : User Initiated")
  }

  override fun modalView(modal: Modal, modalType: ModalType, properties: Map<String, Any?>?) {
    // The caller's properties are added after modalName and modalType with the plus operator, so a
    // caller key with the same name replaces the built-in value. For example, properties =
    // mapOf("modalType" to "x") sends "x". If the caller maps a key to null, track then drops that
    // key entirely, including a built-in one. Null properties behave like an empty map.
    track(
      "Modal : View", mapOf(
        "modalName" to modal.stringValue,
        "modalType" to modalType.stringValue,
      ) + (properties ?: emptyMap())
    )
  }

  override fun navigationGlobal(destination: NavigationDestination) {
    // Destination is sent only by its stringValue.
    track(
      "Navigation : Global", mapOf(
        "destination" to destination.stringValue
      )
    )
  }

  override fun notificationsOptInEnable() {
    track("Notifications : Opt In : Enable")
  }

  override fun notificationsOptInSkip() {
    track("Notifications : Opt In : Skip")
  }

  override fun pageView(index: Int, title: String) {
    // index and title are both required, so this event always sends two keys.
    track(
      "Page : View", mapOf(
        "index" to index,
        "title" to title
      )
    )
  }

  override fun portfolioInvestmentsPromoteCarryPopUpGetCartaCarry() {
    track("Portfolio : Investments : Promote Carry : Get Acme Carry")
  }

  override fun portfolioInvestmentsPromoteCarryPopUpNotNow() {
    track("Portfolio : Investments : Promote Carry : Not Now")
  }

  override fun portfolioMetrics(
    portfolioType: PortfolioType,
    countCompanies: Int?,
    countActiveCapitalCalls: Int?,
    countFunds: Int?,
    isFundAdminCustomer: Boolean
  ) {
    // portfolioType and isFundAdminCustomer are always present. The three counts are omitted when
    // null.
    track(
      "Portfolio Metrics", mapOf(
        "portfolioType" to portfolioType.stringValue,
        "countCompanies" to countCompanies,
        "countActiveCapitalCalls" to countActiveCapitalCalls,
        "countFunds" to countFunds,
        "isFundAdminCustomer" to isFundAdminCustomer
      )
    )
  }

  override fun profileAuthenticationRequired() {
    track("Account Settings : Profile : Authentication Required")
  }

  override fun pushNotificationClick(
    notificationTitle: String, notificationType: String?, handled: Boolean?
  ) {
    // handled is Boolean?, so false is sent but null removes the key. Trackers therefore see three
    // states: true, false or absent. The same holds for the receive event below.
    track(
      "Push Notification : Click", mutableMapOf(
        "notificationTitle" to notificationTitle,
        "notificationType" to notificationType,
        "handled" to handled,
      )
    )
  }

  override fun pushNotificationReceive(
    notificationTitle: String, notificationType: String?, handled: Boolean?
  ) {
    track(
      "Push Notification : Receive", mutableMapOf(
        "notificationTitle" to notificationTitle,
        "notificationType" to notificationType,
        "handled" to handled,
      )
    )
  }

  override fun resourcesCanceled(duration: Int, screen: Screen) {
    // The resource events share screenName. Cancel, fail and ready also carry duration, while the
    // load event sends screenName only.
    track(
      "Screen : Resources : Cancel", mapOf(
        "duration" to duration,
        "screenName" to screen.stringValue,
      )
    )
  }

  override fun resourcesFailed(duration: Int, screen: Screen) {
    track(
      "Screen : Resources : Fail", mapOf(
        "duration" to duration,
        "screenName" to screen.stringValue,
      )
    )
  }

  override fun resourcesLoading(screen: Screen) {
    track(
      "Screen : Resources : Load", mapOf(
        "screenName" to screen.stringValue,
      )
    )
  }

  override fun resourcesReady(duration: Int, screen: Screen) {
    track(
      "Screen : Resources : Ready", mapOf(
        "duration" to duration,
        "screenName" to screen.stringValue,
      )
    )
  }

  override fun screenView(screen: Screen) {
    // Single-key event, always present because Screen is non-null.
    track("Screen : View", mapOf("screenName" to screen.stringValue))
  }

  override fun securityAcceptanceSuccess(
    screen: Screen,
    securityType: SecurityType,
    portfolioType: SecurityAcceptancePortfolioType
  ) {
    // All three values come from non-null types through stringValue, so this event always carries
    // three keys.
    track(
      "Security Acceptance : Success", mapOf(
        "screenName" to screen.stringValue,
        "securityType" to securityType.stringValue,
        "portfolioType" to portfolioType.stringValue
      )
    )
  }

  override fun securityDetailTaxAdvisorySectionPresent() {
    track("Security Details : Tax Advisory : Present")
  }

  override fun securityDetailsMetrics(
    securityType: SecurityType,
    securitySubtype: SecuritySubtype,
    principal: String?,
    quantity: Int?,
    countVested: Int?,
    countUnvested: Int?,
    countExercised: Int?,
    exerciseInProgress: Boolean?
  ) {
    // securityType and securitySubtype are always present. The six remaining keys drop out when
    // null. principal is sent as the given String and is not parsed.
    track(
      "Security Details : Metrics", mapOf(
        "securityType" to securityType.stringValue,
        "securitySubtype" to securitySubtype.stringValue,
        "principal" to principal,
        "quantity" to quantity,
        "countVested" to countVested,
        "countUnvested" to countUnvested,
        "countExercised" to countExercised,
        "exerciseInProgress" to exerciseInProgress
      )
    )
  }

  override fun simulatorComplete(
    fairMarketValue: Double,
    taxableIncome: Double,
    filingStatus: FilingStatus,
    exerciseCost: Double,
    taxes: Double,
    currency: String,
    optionsExercised: Int
  ) {
    // Amounts are passed as raw Doubles next to the currency string. No formatting or rounding
    // happens here.
    track(
      "Simulator : Complete", mapOf(
        "fairMarketValue" to fairMarketValue,
        "taxableIncome" to taxableIncome,
        "filingStatus" to filingStatus.stringValue,
        "exerciseCost" to exerciseCost,
        "taxes" to taxes,
        "currency" to currency,
        "optionsExercised" to optionsExercised
      )
    )
  }

  override fun simulatorOptionsListAutoPickDate(
    simulationType: SimulatorSimulationType,
    autoPickDateStatus: SimulatorAutoPickDateStatus
  ) {
    // Both values are sent by their stringValue and are always present.
    track(
      "Simulator : Options List : Auto Pick Date", mapOf(
        "simulationType" to simulationType.stringValue,
        "autoPickDateStatus" to autoPickDateStatus.stringValue
      )
    )
  }

  override fun simulatorOptionsListMetrics(
    simulationType: SimulatorSimulationType,
    noExercisableOptionGrants: Boolean
  ) {
    // noExercisableOptionGrants is always sent, whether true or false.
    track(
      "Simulator : Options List : Metrics", mapOf(
        "simulationType" to simulationType.stringValue,
        "noExercisableOptionGrants" to noExercisableOptionGrants
      )
    )
  }

  override fun simulatorTaxAdvisorySectionPresent() {
    track("Simulator : Tax Advisory : Present")
  }

  override fun splashScreenMetrics(duration: Int) {
    // duration is sent as the given Int.
    track("Splash Screen : Metrics", mapOf("duration" to duration))
  }

  override fun tasksListSuccess(
    countTasks: Int,
    countAchVerifications: Int?,
    countBoardConsents: Int?,
    countRefundConfirmations: Int?,
    countSecurityAcceptances: Int?,
    countWireConfirmations: Int?
  ) {
    // Same pattern as companyDetailsHoldings: countTasks is always sent, and each per-type count
    // is omitted when null.
    track(
      "Tasks List : Success", mapOf(
        "countTasks" to countTasks,
        "countAchVerifications" to countAchVerifications,
        "countBoardConsents" to countBoardConsents,
        "countRefundConfirmations" to countRefundConfirmations,
        "countSecurityAcceptances" to countSecurityAcceptances,
        "countWireConfirmations" to countWireConfirmations
      )
    )
  }

  override fun taxAdvisoryBookASession() {
    track("Tax Advisory : Book A Session")
  }

  override fun taxAdvisoryBookedSession(sessionURI: String, sessionType: TaxSessionType) {
    // sessionURI is sent verbatim. The booked, cancel, join and reschedule events all use this
    // same two-key shape.
    track(
      "Tax Advisory : Booked Session", mapOf(
        "sessionURI" to sessionURI,
        "sessionType" to sessionType.stringValue
      )
    )
  }

  override fun taxAdvisoryCancelSession(sessionURI: String, sessionType: TaxSessionType) {
    track(
      "Tax Advisory : Cancel Session", mapOf(
        "sessionURI" to sessionURI,
        "sessionType" to sessionType.stringValue
      )
    )
  }

  override fun taxAdvisoryJoinSession(sessionURI: String, sessionType: TaxSessionType) {
    track(
      "Tax Advisory : Join Session", mapOf(
        "sessionURI" to sessionURI,
        "sessionType" to sessionType.stringValue
      )
    )
  }

  override fun taxAdvisoryLearnMore() {
    track("Tax Advisory : Learn More")
  }

  override fun taxAdvisoryRescheduleSession(sessionURI: String, sessionType: TaxSessionType) {
    track(
      "Tax Advisory : Reschedule Session", mapOf(
        "sessionURI" to sessionURI,
        "sessionType" to sessionType.stringValue
      )
    )
  }

  override fun taxAdvisorySectionPresent() {
    track("Tax Advisory : Present")
  }

  override fun taxAdvisoryUploadDocuments(uploadUrl: String) {
    // uploadUrl is sent as the given string.
    track("Tax Advisory : Upload Documents", mutableMapOf("uploadUrl" to uploadUrl))
  }

  override fun transientMessage(message: String, type: TransientMessageType) {
    // The message text and the type's stringValue are always both present.
    track(
      "Transient Message : View", mapOf(
        "message" to message,
        "type" to type.stringValue
      )
    )
  }

  override fun validationErrors(message: String, screen: Screen) {
    // Each call reports a single message. A screen with several errors needs one call per message.
    track(
      "Validation Error", mapOf(
        "message" to message,
        "screenName" to screen.stringValue
      )
    )
  }

  override fun vcMobileCapitalCallApprovalFailure(firmID: String, workflowID: Int) {
    // The trailing comma is only syntax. This event sends firmID and workflowID, and so do the
    // three capital-call approval variants below.
    track(
      "Capital Call : Approval : Failure", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
      )
    )
  }

  override fun vcMobileCapitalCallApprovalRequestChangesFailure(firmID: String, workflowID: Int) {
    track(
      "Capital Call : Approval : Request Changes : Failure", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
      )
    )
  }

  override fun vcMobileCapitalCallApprovalRequestChangesSuccess(firmID: String, workflowID: Int) {
    track(
      "Capital Call : Approval : Request Changes : Success", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
      )
    )
  }

  override fun vcMobileCapitalCallApprovalSuccess(firmID: String, workflowID: Int) {
    track(
      "Capital Call : Approval : Success", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
      )
    )
  }

  override fun vcMobileCapitalCallsDetails(
    firmID: String, capitalCallID: String, pendingInvestors: Int, completedInvestor: Int,
    isActive: Boolean
  ) {
    // All five values are non-null, so the details event always carries five keys.
    track(
      "VC Mobile : Capital Calls : Details", mapOf(
        "firmID" to firmID,
        "capitalCallID" to capitalCallID,
        "pendingInvestors" to pendingInvestors,
        "completedInvestor" to completedInvestor,
        "isActive" to isActive
      )
    )
  }

  override fun vcMobileCapitalCallsList(
    firmID: String, countActiveCalls: Int, countCompletedCalls: Int
  ) {
    // Both counts are always sent, including zeros.
    track(
      "VC Mobile : Capital Calls : List", mutableMapOf(
        "firmID" to firmID,
        "countActiveCalls" to countActiveCalls,
        "countCompletedCalls" to countCompletedCalls,
      )
    )
  }

  override fun vcMobileCapitalCallsPartnerFilterApplied(
    firmID: String, filterApplied: VcCapitalCallInvestorFilterType, capitalCallID: String
  ) {
    // The filter is sent by its stringValue, together with the firm and capital-call IDs.
    track(
      "VC Mobile : Capital Calls : Partner Filter Applied", mapOf(
        "firmID" to firmID,
        "filterApplied" to filterApplied.stringValue,
        "capitalCallID" to capitalCallID,
      )
    )
  }

  override fun vcMobileCashRecSubmissionFailure(
    firmID: String, workflowID: Int, type: VcMobileCashRecTransactionType, hasNotes: Boolean
  ) {
    // type goes through stringValue, and hasNotes is always present. The success event below has
    // the same four keys.
    track(
      "Cash Rec : Submission : Failure", mapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "type" to type.stringValue,
        "hasNotes" to hasNotes
      )
    )
  }

  override fun vcMobileCashRecSubmissionSuccess(
    firmID: String, workflowID: Int, type: VcMobileCashRecTransactionType, hasNotes: Boolean
  ) {
    track(
      "Cash Rec : Submission : Success", mapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "type" to type.stringValue,
        "hasNotes" to hasNotes
      )
    )
  }

  override fun vcMobileDeeplink(
    firmID: String, workflowID: Int, type: String
  ) {
    // The event name shares the Deeplink prefix with deepLinkOpen and deeplinkClick but carries
    // firm and workflow data instead.
    track(
      "Deeplink : Success", mapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "type" to type,
      )
    )
  }

  override fun vcMobileHomeMetrics(
    firmID: String,
    hasMultipleFirms: Boolean,
    activeCapCallsShown: Int,
    pendingYouTaskCount: Int
  ) {
    // All four values are required, so this event always sends four keys.
    track(
      "VC Mobile : Home Metrics", mutableMapOf(
        "firmID" to firmID,
        "hasMultipleFirms" to hasMultipleFirms,
        "activeCapCallsShown" to activeCapCallsShown,
        "pendingYouTaskCount" to pendingYouTaskCount,
      )
    )
  }

  override fun vcMobileInvestmentsFiltersSearchApplied(
    firmID: String, filtersApplied: Boolean, searchApplied: Boolean, fundFilters: Int
  ) {
    // Both booleans and the fundFilters count are always sent, even when no filter or search is
    // applied.
    track(
      "VC Mobile : Investments : Filters/Search applied", mutableMapOf(
        "firmID" to firmID,
        "filtersApplied" to filtersApplied,
        "searchApplied" to searchApplied,
        "fundFilters" to fundFilters,
      )
    )
  }

  override fun vcMobileInvestmentsInvestmentDetails(
    firmID: String, companyID: String, investmentType: InvestmentType, metricsAvailable: Int
  ) {
    // The investment type is sent by its stringValue. metricsAvailable is a count.
    track(
      "VC Mobile : Investments : Investment Details", mapOf(
        "firmID" to firmID,
        "companyID" to companyID,
        "investmentType" to investmentType.stringValue,
        "metricsAvailable" to metricsAvailable
      )
    )
  }

  override fun vcMobileInvestmentsList(
    firmID: String, countInvestments: Int, countCompanies: Int, countFundInvestments: Int
  ) {
    track(
      "VC Mobile : Investments : List", mutableMapOf(
        "firmID" to firmID,
        "countInvestments" to countInvestments,
        "countCompanies" to countCompanies,
        "countFundInvestments" to countFundInvestments,
      )
    )
  }

  override fun vcMobileManagementFeesApprovalBankAccountsLoaded(
    bankAccountsFromCount: Int, bankAccountsToCount: Int,
  ) {
    // Both counts are non-null and are always sent.
    track(
      "Management Fees : Approval : Bank Accounts : Loaded", mapOf(
        "bankAccountsFromCount" to bankAccountsFromCount,
        "bankAccountsToCount" to bankAccountsToCount,
      )
    )
  }

  override fun vcMobileManagementFeesApprovalBankAccountsSelected(
    ammEligibleFrom: Boolean, ammEligibleTo: Boolean, plaidBalanceAvailableFrom: Boolean?,
    plaidBalanceAvailableTo: Boolean?, vcBalanceAvailableFrom: Boolean, vcBalanceAvailableTo: Boolean
  ) {
    // The two nullable balance flags drop out when unknown, while the other four booleans are
    // always sent.
    track(
      "Management Fees : Approval : Bank Accounts : Selected", mapOf(
        "ammEligibleFrom" to ammEligibleFrom,
        "ammEligibleTo" to ammEligibleTo,
        "plaidBalanceAvailableFrom" to plaidBalanceAvailableFrom,
        "plaidBalanceAvailableTo" to plaidBalanceAvailableTo,
        "vcBalanceAvailableFrom" to vcBalanceAvailableFrom,
        "vcBalanceAvailableTo" to vcBalanceAvailableTo,
      )
    )
  }

  override fun vcMobileManagementFeesApprovalFailure(
    firmID: String,
    workflowID: Int,
    option: VcMobileManagementFeesTransferOption?,
    automaticTransfer: Boolean,
    processingDate: String?,
    feePeriodStartDate: String?
  ) {
    // option?.stringValue is null when there is no transfer option. Dates are passed as the
    // strings given and are not parsed. With option and processingDate both null, four keys
    // remain: firmID, workflowID, automaticTransfer and feePeriodStartDate.
    track(
      "Management Fees : Approval : Failure", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "transferOption" to option?.stringValue,
        "automaticTransfer" to automaticTransfer,
        "processingDate" to processingDate,
        "feePeriodStartDate" to feePeriodStartDate,
      )
    )
  }

  override fun vcMobileManagementFeesApprovalRequestChangesFailure(firmID: String, workflowID: Int) {
    track(
      "Management Fees : Approval : Request Changes : Failure", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
      )
    )
  }

  override fun vcMobileManagementFeesApprovalRequestChangesSuccess(firmID: String, workflowID: Int) {
    track(
      "Management Fees : Approval : Request Changes : Success", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
      )
    )
  }

  override fun vcMobileManagementFeesApprovalSuccess(
    firmID: String,
    workflowID: Int,
    option: VcMobileManagementFeesTransferOption?,
    automaticTransfer: Boolean,
    processingDate: String?,
    feePeriodStartDate: String?
  ) {
    // Same key set and null handling as the failure event above.
    track(
      "Management Fees : Approval : Success", mutableMapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "transferOption" to option?.stringValue,
        "automaticTransfer" to automaticTransfer,
        "processingDate" to processingDate,
        "feePeriodStartDate" to feePeriodStartDate,
      )
    )
  }

  override fun vcMobileReimbursementAddPendingBeneficiaryFailure(
    firmID: String,
    wireInstructionsAdded: Boolean
  ) {
    // wireInstructionsAdded is always present, so this event sends exactly two keys, as does the
    // success variant.
    track(
      "Reimbursement : Add Pending Beneficiary : Failure", mutableMapOf(
        "firmID" to firmID,
        "wireInstructionsAdded" to wireInstructionsAdded,
      )
    )
  }

  override fun vcMobileReimbursementAddPendingBeneficiarySuccess(
    firmID: String,
    wireInstructionsAdded: Boolean
  ) {
    track(
      "Reimbursement : Add Pending Beneficiary : Success", mutableMapOf(
        "firmID" to firmID,
        "wireInstructionsAdded" to wireInstructionsAdded,
      )
    )
  }

  override fun vcMobileReimbursementSubmissionFailure(
    firmID: String, workflowID: Int, attachmentType: String, beneficiaryType: BeneficiaryType
  ) {
    // attachmentType is a plain String, while beneficiaryType goes through stringValue.
    track(
      "Reimbursement Submission : Failure", mapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "attachmentType" to attachmentType,
        "beneficiaryType" to beneficiaryType.stringValue
      )
    )
  }

  override fun vcMobileReimbursementSubmissionSuccess(
    firmID: String, workflowID: Int, attachmentType: String, beneficiaryType: BeneficiaryType
  ) {
    track(
      "Reimbursement Submission : Success", mapOf(
        "firmID" to firmID,
        "workflowID" to workflowID,
        "attachmentType" to attachmentType,
        "beneficiaryType" to beneficiaryType.stringValue
      )
    )
  }

  override fun vcMobileRequestInitiateSuccess(
    template: String,
    requestType: String?,
    hasAttachments: Boolean
  ) {
    // requestType is optional and omitted when null. template and hasAttachments are always sent.
    track(
      "VC Mobile : Request : Initiate : Success", mutableMapOf(
        "template" to template,
        "requestType" to requestType,
        "hasAttachments" to hasAttachments
      )
    )
  }

  override fun vcMobileRequestThreadMetrics(
    workflowID: Int,
    template: String,
    requestType: String?,
    currentTask: String,
    isActive: Boolean,
    pendingActor: VcWorkflowPendingActorType?,
    isActionable: Boolean
  ) {
    // pendingActor?.stringValue becomes null when there is no pending actor, which removes that
    // key. requestType behaves the same way.
    track(
      "VC Mobile : Request : Thread Metrics", mapOf(
        "workflowID" to workflowID,
        "template" to template,
        "requestType" to requestType,
        "currentTask" to currentTask,
        "isActive" to isActive,
        "pendingActor" to pendingActor?.stringValue,
        "isActionable" to isActionable
      )
    )
  }

  override fun vcMobileRequestThreadResponseSendFailure(
    template: String,
    requestType: String?,
    hasAttachments: Boolean
  ) {
    track(
      "VC Mobile : Request : Thread : Response Send Failure", mutableMapOf(
        "template" to template,
        "requestType" to requestType,
        "hasAttachments" to hasAttachments
      )
    )
  }

  override fun vcMobileRequestThreadResponseSent(
    template: String,
    requestType: String?,
    currentTask: String,
    hasAttachments: Boolean
  ) {
    // Adds currentTask to the keys used by the send-failure event above.
    track(
      "VC Mobile : Request : Thread : Response Sent", mapOf(
        "template" to template,
        "requestType" to requestType,
        "currentTask" to currentTask,
        "hasAttachments" to hasAttachments
      )
    )
  }

  override fun vcMobileRequestsMetrics(countInProgress: Int, countCompleted: Int) {
    // Both counts are always sent.
    track(
      "VC Mobile : Requests Metrics", mapOf(
        "countInProgress" to countInProgress,
        "countCompleted" to countCompleted
      )
    )
  }

  override fun webLoginFailure(stage: WebLoginStage, errorDescription: String?) {
    // stage is always sent. errorDescription is dropped when null.
    track(
      "Web Login : Failure", mapOf(
        "stage" to stage.stringValue,
        "errorDescription" to errorDescription
      )
    )
  }

  override fun webLoginSuccess() {
    track("Web Login : Success")
  }

  override fun webLoginTokenRefreshFailure(errorDescription: String?) {
    // A null errorDescription yields an empty map, as in bankAccountVerifyFailure.
    track(
      "Web Login : Token Refresh : Failure", mapOf(
        "errorDescription" to errorDescription
      )
    )
  }

  override fun webLoginTokenRefreshSuccess() {
    track("Web Login : Token Refresh : Success")
  }

  public companion object {
    /**
     * Holds the shared instance. Its type is the MobileAnalytics interface, so callers see only
     * interface methods.
     */
    private lateinit var mobileAnalytics: MobileAnalytics

    public fun getInstance(): MobileAnalytics {
      // The isInitialized check is needed because reading an unset lateinit property throws
      // UninitializedPropertyAccessException. The first call creates the instance, and later calls
      // return that same object with the trackers already added to it.
      if (!::mobileAnalytics.isInitialized) mobileAnalytics = MobileAnalyticsImpl()
      return mobileAnalytics
    }
  }
}
