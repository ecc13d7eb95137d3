/*
 * Injection hook that Hilt_HomeFragment.inject casts its component to.
 */
package com.cynoro.gp.concierge.home.ui;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
