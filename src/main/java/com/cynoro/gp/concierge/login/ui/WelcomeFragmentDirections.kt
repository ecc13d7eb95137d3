/*
 * Builds argument-free navigation actions from the welcome screen, each wrapping one
 * navigation-graph action id; the private constructor leaves only these companion factories.
 */
package com.cynoro.gp.concierge.login.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToDeveloperMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_developerMenuFragment)

    fun actionWelcomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)
  }
}
