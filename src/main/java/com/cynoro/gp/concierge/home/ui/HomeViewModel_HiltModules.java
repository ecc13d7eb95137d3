package com.cynoro.gp.concierge.home.ui;

import androidx.lifecycle.z0_2;

public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds HomeViewModel to the z0_2 type.
         */
        public abstract z0_2 binds(HomeViewModel homeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is HomeViewModel's fully qualified name. It must be updated if the class is
         * renamed or moved.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.home.ui.HomeViewModel";
        }
    }
}
