/*
 * Chooses which Config base URL getHost takes its host from.
 */
package com.cynoro.auth.environment

enum class HostVariant {
    CARTA,
    FUND_ADMIN,
}
