/*
 * Mutable settings for a full-screen display. build normalizes the button layout, validates the
 * button count and the text content, and only then constructs the FullScreenDisplay.
 */
package fullscreen;

import checks.Preconditions;

import java.util.ArrayList;

import display.FooterInfo;
import display.MediaInfo;
import display.TextInfo;

public final class FullScreenDisplayBuilder
{
    public TextInfo heading;
    public TextInfo body;
    public MediaInfo media;
    public ArrayList buttons;
    public String buttonLayout;
    public String template;
    public int backgroundColor;
    public int dismissButtonColor;
    public FooterInfo footer;

    public final FullScreenDisplay build()
    {
        // More than two buttons forces the stacked layout and overrides any chosen value, so three
        // buttons become stacked. buttons must be set before build is called, or size() throws.
        if (this.buttons.size() > 2) this.buttonLayout = "stacked";

        // These checks run after the layout change. Six buttons are rejected, and at least one of
        // heading or body must be non-null.
        Preconditions.checkArgument("Full screen allows a max of 5 buttons", this.buttons.size() <= 5);
        Preconditions.checkArgument("Either the body or heading must be defined.", (this.heading != null) || (this.body != null));

        return new FullScreenDisplay(this);
    }
}
