package app.pager

import app.state.PagerItemState
import app.state.PagerPageState
import app.state.PagerUiState

// Propagates the flags of a parent state to a child, page or item state.
class PagerStateMapper(
    private val state: PagerUiState,
    private val kind: Int,   // 0: child PagerUiState, 1: PagerPageState, else PagerItemState
) : Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? {
        // A kind that does not match the argument's type throws ClassCastException.
        return when (kind) {
            0 -> {
                val childState = p as PagerUiState
                // Parent flags only force values: parent loading=false, child loading=true keeps
                // true; disabled works likewise.
                val updated = if (state.isLoading) childState.copy(isLoading = true) else childState
                if (!state.isEnabled) updated.copy(isEnabled = false) else updated
            }
            1 -> {
                // Page and item states copy isEnabled outright, so an enabled parent re-enables
                // them.
                val pageState = p as PagerPageState
                pageState.copy(isEnabled = state.isEnabled)
            }
            else -> {
                val itemState = p as PagerItemState
                itemState.copy(isEnabled = state.isEnabled)
            }
        }
    }
}
