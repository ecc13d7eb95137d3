package com.cynoro.core.ui.analytics

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.Modal
import com.cynoro.analytics.ModalType

/**
 * A modal that reports each time it is shown.
 */
interface ViewableModal {
    val modalName: Modal
    val modalType: ModalType
    val mobileAnalytics: MobileAnalytics

    fun trackModalView() {
        mobileAnalytics.modalView(modalName, modalType)
    }
}
