/*
 * Forwards pager scroll callbacks and boolean flags to one ActionSource by casting it to
 * ActionReceiver and sending a value. Scrolls are sent as a PagerScrollEvent and flags as a boxed
 * Boolean.
 */
package app.ui.binding;

import app.channels.ActionReceiver;
import app.channels.ActionSource;

import listeners.FlagListener;
import listeners.ScrollListener;
import pager.PagerListener;

public final class ListenerAdapter implements PagerListener, ScrollListener, FlagListener
{
    /**
     * The target must also be an ActionReceiver, or every forward throws ClassCastException.
     */
    public final ActionSource target;

    public ListenerAdapter(ActionSource target)
    {
        this.target = target;
    }

    @Override
    public final void onPageScrolled(int position, boolean isInternalScroll)
    {
        PagerScrollEvent event = new PagerScrollEvent(position, isInternalScroll);

        ((ActionReceiver) this.target).send(event);
    }

    public final void dispatchFlag(boolean value)
    {
        Boolean mod = value;

        ((ActionReceiver) this.target).send(mod);
    }
}
