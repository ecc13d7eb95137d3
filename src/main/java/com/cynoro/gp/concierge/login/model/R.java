package com.cynoro.gp.concierge.login.model;

public final class R {
    private R(){}
}
