/*
 * Supplies SharedPreferences to Dagger through its Factory interface. get() fetches a Context from
 * the stored provider and passes it with the module to the static provideSharedPreferences, which
 * asks the module for the preferences. The static create builds the factory without touching the
 * provider, and the static helper can be called directly when a module and Context are already in
 * hand.
 */
package com.cynoro.gp.concierge.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory {
    private final Provider contextProvider;

    private final ApplicationModule module;

    public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // get() fetches a fresh Context on every call and asks the module again, so whether
        // callers share one preferences object is up to the module and the provider. The cast
        // assumes the provider yields a Context.
        return provideSharedPreferences(module, (Context) contextProvider.get());
    }

    public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
                                                                           Provider contextProvider) {
        return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(ApplicationModule module, Context context) {
        SharedPreferences preferences = module.provideSharedPreferences(context);
        // Both get() and direct callers of this static method send the module's result through
        // Preconditions.checkNotNullFromProvides before returning it.
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
