/*
 * Wraps an ActionSource as an EventListener so it can be passed wherever an EventListener is
 * expected. It adds no methods of its own.
 */
package app.ui.binding;

import app.channels.ActionSource;

import listeners.EventListener;

public final class TargetWrapper implements EventListener
{
    public final ActionSource target;

    public TargetWrapper(ActionSource target)
    {
        this.target = target;
    }
}
