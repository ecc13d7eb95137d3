/*
 * Backend environments whose constant names CartaEnvironmentProvider persists as strings.
 */
package com.cynoro.auth.environment

enum class Environment{
    DEMO,
    SANDBOX,
    PRODUCTION;
}
