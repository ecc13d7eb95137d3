package com.cynoro.gp.concierge.common.database;

public final class R {
    private R() {
    }
}
