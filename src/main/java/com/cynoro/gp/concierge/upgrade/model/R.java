package com.cynoro.gp.concierge.upgrade.model;

public final class R {

    private R() {
        // prevent instantiation
    }
}
