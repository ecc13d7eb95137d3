/*
 * Holds the two flags an upgrade check yields: whether the app is current, and whether updating is
 * mandatory.
 */
package com.cynoro.gp.concierge.upgrade.model

data class VersionControlInfo(val isLatest: Boolean, val mandatoryUpdate: Boolean)
