package app.view

import android.view.View

import app.view.e_2

// View helpers: PARENT returns the parent view, TAG the owner stored in the view's tag.
private class ViewLookup(private val kind: Int) : (View) -> Any? {
    @Suppress("UNCHECKED_CAST", "warnings")
    override fun invoke(a1: View): Any? = when (kind) {
        // Both lookups return null instead of throwing when the parent or tag has another type.
        0 -> { a1.parent as? View }
        else -> { a1.getTag(R.id.core_span_tag) as? e_2 }
    }
    companion object {
        val PARENT: ViewLookup = ViewLookup(0)
        val TAG: ViewLookup = ViewLookup(1)
    }
}
