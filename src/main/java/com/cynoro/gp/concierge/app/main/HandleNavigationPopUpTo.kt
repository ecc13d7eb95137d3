/*
 * Pop-up-to setup that makes the pop inclusive, so the target destination is removed as well.
 */
package com.cynoro.gp.concierge.app.main

import androidx.navigation.PopUpToBuilder

private object HandleNavigationPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
