package com.cynoro.core.common.loading_status

/**
 * A view model that is told each time its screen is shown.
 */
interface ViewableViewModel {
    fun onItemViewed() {}
}
