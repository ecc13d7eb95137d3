/*
 * Wraps a fixed fragment as a lambda that returns it on each call.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
