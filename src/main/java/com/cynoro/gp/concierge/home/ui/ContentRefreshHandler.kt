/*
 * A no-argument callback that asks the fragment's view model to reload through onRefresh.
 */
package com.cynoro.gp.concierge.home.ui

private class ContentRefreshHandler(
    private val fragment: HomeFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onRefresh()
    }
}
