package com.cynoro.gp.concierge.notification.database;

public final class R {
    private R() {
    }
}
