package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for simulator simulation types
 */
enum class SimulatorSimulationType(val stringValue: String) {
    /**
     * Title-case phrases that name which options a simulation exercises.
     */
    ExerciseVestedOptions("Exercise Vested Options"),
    ExerciseEarlyOptions("Exercise Early Options"),
    ExerciseCustomOptions("Exercise Custom Options")
}
