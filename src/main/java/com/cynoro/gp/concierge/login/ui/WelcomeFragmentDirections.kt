package com.cynoro.gp.concierge.login.ui

import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as z_2

/**
 * Private constructor: only the companion's navigation factories are used.
 */
class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToDeveloperMenuFragment(): z_2 =
        a_2(R.id.action_welcomeFragment_to_developerMenuFragment)

    fun actionWelcomeFragmentToLoginFragment(): z_2 =
        a_2(R.id.action_welcomeFragment_to_loginFragment)
  }
}
