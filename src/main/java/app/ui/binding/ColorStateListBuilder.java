/*
 * Builds a ColorStateList from colors paired with state sets, kept in two parallel lists in
 * insertion order. ColorStateList picks the first matching state set, so an addColor entry, whose
 * empty set matches any state, belongs after the specific states.
 */
package app.ui.binding;

import android.content.res.ColorStateList;

import java.util.ArrayList;

public final class ColorStateListBuilder
{
    public static final int[] EMPTY_STATE = new int[0];
    public final ArrayList<Integer> colors = new ArrayList<>();
    public final ArrayList<int[]> stateSets = new ArrayList<>();

    public final void addColor(int color)
    {
        colors.add(color);
        stateSets.add(EMPTY_STATE);
    }

    public final void addStateColor(int[] stateSet, int color)
    {
        colors.add(color);
        stateSets.add(stateSet);
    }

    public final ColorStateList build()
    {
        // Both add methods grow the two lists together, so these arrays have equal length, and
        // index i of one pairs with index i of the other.
        int[][] stateSetArray = new int[stateSets.size()][];
        for (int i = 0; i < stateSets.size(); i++) stateSetArray[i] = stateSets.get(i);

        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colors.size(); i++) colorArray[i] = colors.get(i);

        return new ColorStateList(stateSetArray, colorArray);
    }
}
