/*
 * Walks an item tree and gathers the links it holds as pairs of an integer kind and a text.
 * collectLinks reads the item's type ordinal and casts the item to the matching class. It adds at
 * most one link for that node. It then recurses into container children, so a node's own link
 * comes before the links of its descendants.
 */
package app.ui.binding;

import java.util.ArrayList;

import behavior.ActionType;
import behavior.UrlAction;
import compose.ComposableLambdaFactory;
import enums.EnumOrdinals;
import model.ButtonItem;
import model.ContainerChild;
import model.ContainerItem;
import model.ImageItem;
import model.StateItem;

public final class ActionLink
{
    public final int type;
    public final String text;

    public ActionLink(int type, String text)
    {
        this.type = type;
        this.text = text;
    }

    public static ArrayList<ActionLink> collectLinks(ComposableLambdaFactory item)
    {
        ArrayList<ActionLink> out = new ArrayList<>();

        // Ordinal 4 is handled as an image, 5 as a state item and 8 as a button. Any other ordinal
        // adds nothing for this node. A cast throws if the ordinal and the runtime class disagree.
        switch (item.getType().ordinal())
        {
            case 4:
                ImageItem imageItem = (ImageItem) item;
                out.add(new ActionLink(1, imageItem.link));
                break;

            case 5:
                StateItem stateItem = (StateItem) item;
                // Link-type ordinal 0 maps to kind 2, and ordinals 1 and 2 both map to kind 3.
                // Other ordinals add no link.
                switch (EnumOrdinals.ordinalOf(stateItem.linkType))
                {
                    case 0:
                        out.add(new ActionLink(2, stateItem.link));
                        break;

                    case 1:
                        out.add(new ActionLink(3, stateItem.link));
                        break;

                    case 2:
                        out.add(new ActionLink(3, stateItem.link));
                        break;
                }
                break;

            case 8:
                ButtonItem btnItem = (ButtonItem) item;

                // Only URL actions yield a link, and they use kind 2, the same kind as state
                // ordinal 0.
                if ((ActionType) btnItem.action.type == ActionType.URL)
                {
                    out.add(new ActionLink(2, ((UrlAction) btnItem.action).url));
                    break;
                }
                break;
        }

        // This check is separate from the switch, so each child's links are appended in child
        // order, depth first, after any link the node itself added.
        if (item instanceof ContainerItem)
        {
            ContainerItem container = (ContainerItem) item;

            for (ContainerChild contItem : container.getChildren()) out.addAll(collectLinks(contItem.item));

        }

        return out;
    }
}
