package com.cynoro.gp.concierge.home.ui;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds HomeViewModel to the ViewModel type.
         */
        public abstract ViewModel binds(HomeViewModel homeViewModel);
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
