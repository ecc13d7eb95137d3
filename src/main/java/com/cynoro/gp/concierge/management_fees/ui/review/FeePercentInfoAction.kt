/*
 * A function object that, when invoked, opens the info bottom sheet with the fee percent title and
 * description it was built with.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

private class FeePercentInfoAction(
    private val showInfoBottomSheet: (title: String, description: String) -> Unit,
    private val feePercentInfoTitle: String,
    private val feePercentInfoDescription: String
) : () -> Unit {

    override fun invoke() {
        showInfoBottomSheet(
            feePercentInfoTitle,
            feePercentInfoDescription
        )
    }
}
