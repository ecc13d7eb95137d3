/*
 * Immutable full-screen message content copied from a builder. It serializes to a JSON object and
 * defines equality and hashing over the same nine fields. toString reuses the JSON form, so the
 * printed text shows the keys written by toJsonValue.
 */
package fullscreen;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;

import display.DisplayContent;
import display.FooterInfo;
import display.MediaInfo;
import display.TextInfo;

import format.EntityIdFactory;

import json.JsonMap;
import json.JsonValue;

public final class FullScreenDisplay implements DisplayContent
{
    public final TextInfo heading;
    public final TextInfo body;
    public final MediaInfo media;
    public final ArrayList buttons;
    public final String buttonLayout;
    public final String template;
    public final int backgroundColor;
    public final int dismissButtonColor;
    public final FooterInfo footer;

    /**
     * Takes each builder field as it is. The buttons list is shared by reference, not copied, so
     * validation is expected to have happened in the builder.
     */
    public FullScreenDisplay(FullScreenDisplayBuilder builder)
    {
        this.heading = builder.heading;
        this.body = builder.body;
        this.media = builder.media;
        this.buttonLayout = builder.buttonLayout;
        this.buttons = builder.buttons;
        this.template = builder.template;
        this.backgroundColor = builder.backgroundColor;
        this.dismissButtonColor = builder.dismissButtonColor;
        this.footer = builder.footer;
    }

    @Override
    public final JsonValue toJsonValue()
    {
        JsonMap type = JsonMap.EMPTY;

        e0_2 content = new e0_2();
        content.h("heading", this.heading);
        content.h("body", this.body);
        content.h("media", this.media);
        // The buttons list is wrapped with JsonValue.wrap before it is stored, while the TextInfo,
        // MediaInfo and FooterInfo fields are passed as objects.
        content.h("buttons", JsonValue.wrap(this.buttons));
        content.g("button_layout", this.buttonLayout);
        content.g("template", this.template);
        // Both colors are written as hex strings produced by EntityIdFactory.toHexColor, not as
        // raw ints.
        content.g("background_color", EntityIdFactory.toHexColor(this.backgroundColor));
        content.g("dismiss_button_color", EntityIdFactory.toHexColor(this.dismissButtonColor));
        content.h("footer", this.footer);

        return JsonValue.wrap(content.b());
    }

    /**
     * Follows the usual 31-multiplier chain over heading, body, media, buttons, buttonLayout,
     * template, backgroundColor, dismissButtonColor and footer, in that order, with null counted
     * as 0. For example, with every reference null, backgroundColor 1 and dismissButtonColor 0:
     * the result is 0 after template, 1 after adding the background, 31 after the dismiss step and
     * 961 after footer.
     */
    public final int hashCode()
    {
        int hashCode = (this.heading != null) ? this.heading.hashCode() : 0;
        hashCode = 31 * hashCode + ((this.body != null) ? this.body.hashCode() : 0);
        hashCode = 31 * hashCode + ((this.media != null) ? this.media.hashCode() : 0);
        hashCode = 31 * hashCode + ((this.buttons != null) ? this.buttons.hashCode() : 0);
        hashCode = 31 * hashCode + ((this.buttonLayout != null) ? this.buttonLayout.hashCode() : 0);
        hashCode = 31 * (31 * hashCode + ((this.template != null) ? this.template.hashCode() : 0));
        hashCode = (hashCode + this.backgroundColor);
        hashCode = (31 * hashCode) + this.dismissButtonColor;
        hashCode = hashCode * 31 + ((this.footer != null) ? this.footer.hashCode() : 0);
        return hashCode;
    }

    public final boolean equals(Object another)
    {
        if (this == another) return true;
        // Requires the exact same class, so a subclass instance never compares equal.
        if (another == null || getClass() != another.getClass()) return false;

        FullScreenDisplay display = (FullScreenDisplay) another;

        // The int colors are compared first. Each reference field is then compared null-safely,
        // where two nulls match and a null never matches a non-null. These are the same fields
        // that hashCode uses, so equal displays hash equally.
        if (this.backgroundColor != display.backgroundColor) return false;
        if (this.dismissButtonColor != display.dismissButtonColor) return false;
        if (this.heading != null)
        {
            if (!this.heading.equals(display.heading)) return false;
        }
        else if (display.heading != null)
        {
            return false;
        }
        if (this.body != null)
        {
            if (!this.body.equals(display.body)) return false;
        }
        else if (display.body != null)
        {
            return false;
        }
        if (this.media != null)
        {
            if (!this.media.equals(display.media)) return false;
        }
        else if (display.media != null)
        {
            return false;
        }
        if (this.buttons != null)
        {
            if (!this.buttons.equals(display.buttons)) return false;
        }
        else if (display.buttons != null)
        {
            return false;
        }
        if (this.buttonLayout != null)
        {
            if (!this.buttonLayout.equals(display.buttonLayout)) return false;
        }
        else if (display.buttonLayout != null)
        {
            return false;
        }
        if (this.template != null)
        {
            if (!this.template.equals(display.template)) return false;
        }
        else if (display.template != null)
        {
            return false;
        }
        if (this.footer != null)
        {
            if (!this.footer.equals(display.footer)) return false;
        }
        else if (display.footer != null)
        {
            return false;
        }
        return true;
    }

    public final String toString()
    {
        return this.toJsonValue().toString();
    }
}
