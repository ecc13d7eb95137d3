/*
 * Wraps a Fragment in a no-argument function that returns that same instance on every call.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
