/*
 * The two kinds of capital call a request can choose from.
 */
package com.cynoro.gp.concierge.request_capital_call.model

enum class CapitalCallType {
    ProRata,
    SubsequentClose
}
