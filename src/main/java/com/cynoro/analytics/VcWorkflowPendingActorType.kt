package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for VC workflow pending actors
 */
enum class VcWorkflowPendingActorType(val stringValue: String) {
    Carta("Carta"),
    /**
     * NotAvailable and Unknown log different strings, so each stays a distinct outcome.
     */
    Customer("Customer"),
    NotAvailable("Not Avaliable"),
    Unknown("Unknown")
}
