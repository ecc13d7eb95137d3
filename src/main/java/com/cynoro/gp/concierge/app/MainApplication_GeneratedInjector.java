/*
 * Single-method injector contract that SingletonC implements for MainApplication.
 */
package com.cynoro.gp.concierge.app;

public interface MainApplication_GeneratedInjector {
    void injectMainApplication(MainApplication mainApplication);
}
