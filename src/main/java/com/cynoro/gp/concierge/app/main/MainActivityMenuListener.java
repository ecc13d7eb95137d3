/*
 * Adapter that forwards bottom-navigation item selections and JSON messages to static handlers on
 * MainActivity, passing along the activity it was built with.
 */
package com.cynoro.gp.concierge.app.main;

import android.view.MenuItem;

import org.json.JSONObject;

import message.JsonMessage;
import com.google.android.material.navigation.NavigationBarView;

public final class MainActivityMenuListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityMenuListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        // The boolean goes back to the navigation bar, which shows the item as selected only when
        // it is true.
        return MainActivity.handleMenuItem(this.activity, menuItem);
    }

    public final void onJsonMessage(final JSONObject jsonObject, final JsonMessage jsonMessage) {
        MainActivity.handleJsonMessage(this.activity, jsonObject, jsonMessage);
    }
}
