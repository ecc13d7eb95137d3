/*
 * Immutable value carrying a pager position and whether the scroll was internal. Equality, hashing
 * and the string form are all derived from these two fields.
 */
package app.ui.binding;

public final class PagerScrollEvent
{
    public final int position;
    public final boolean internalScroll;

    public PagerScrollEvent(int position, boolean internalScroll)
    {
        this.position = position;
        this.internalScroll = internalScroll;
    }

    public final boolean equals(Object object)
    {
        if (this == object) return true;
        if (!(object instanceof PagerScrollEvent)) return false;
        PagerScrollEvent pagerScrollEvent = (PagerScrollEvent) object;
        if (this.position != pagerScrollEvent.position) return false;
        return this.internalScroll == pagerScrollEvent.internalScroll;
    }

    public final int hashCode()
    {
        // Equal events have equal fields, so they get equal hashes. For example, position 2 and
        // internal true give 2*31+1 = 63.
        return (this.internalScroll ? 1 : 0) + (Integer.hashCode(this.position) * 31);
    }

    public final String toString()
    {
        // Produces, for example, PagerScrollEvent(position=2, isInternalScroll=true). The label
        // reads isInternalScroll, not the field name internalScroll.
        StringBuilder stringBuilder = new StringBuilder("PagerScrollEvent(position=");
        stringBuilder.append(this.position);
        stringBuilder.append(", isInternalScroll=");
        stringBuilder.append(this.internalScroll);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
