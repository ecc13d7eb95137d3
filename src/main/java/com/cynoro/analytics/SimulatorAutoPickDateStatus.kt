package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for the simulator's auto-picked date status
 */
enum class SimulatorAutoPickDateStatus(val stringValue: String) {
    /**
     * The three outcomes are logged as full sentences: picked, no next vest date available, or no
     * pick needed.
     */
    AutoPickDateSuccess("Simulation Date Auto Picked Successfully"),
    AutoPickDateFailure("No Next Vest Date Available To Auto Pick"),
    AutoPickDateUnnecessary("Simulation Date Does Not Need To Be Auto Picked")
}
