/*
 * Pop-up-to setup marking the pop inclusive, so the target destination itself is popped too.
 */
package com.cynoro.gp.concierge.app.main

import androidx.navigation.PopUpToBuilder

private object NavOptionsPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
