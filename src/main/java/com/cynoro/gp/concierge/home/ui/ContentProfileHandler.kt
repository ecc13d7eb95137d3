/*
 * A no-argument callback that calls onProfileClicked on the fragment's view model.
 */
package com.cynoro.gp.concierge.home.ui

private class ContentProfileHandler(
    private val fragment: HomeFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onProfileClicked()
    }
}
