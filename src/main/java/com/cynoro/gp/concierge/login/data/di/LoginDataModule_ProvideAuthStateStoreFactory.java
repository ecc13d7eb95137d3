/*
 * Supplies an AuthStateStore for Dagger. get() takes a Context from the held provider and hands
 * it, with the module, to the static provideAuthStateStore, which delegates to
 * LoginDataModule.provideAuthStateStore. The factory keeps no cache, so every get() asks the
 * module again.
 */
package com.cynoro.gp.concierge.login.data.di;

import android.content.Context;

import com.cynoro.auth.store.AuthStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginDataModule_ProvideAuthStateStoreFactory implements Factory {
  private final LoginDataModule module;

  private final Provider contextProvider;

  public LoginDataModule_ProvideAuthStateStoreFactory(LoginDataModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStateStore get() {
    // The Context is fetched afresh on each call, and a provider yielding a non-Context object
    // fails with a ClassCastException on this line.
    return provideAuthStateStore(module, (Context) contextProvider.get());
  }

  public static LoginDataModule_ProvideAuthStateStoreFactory create(LoginDataModule module,
      Provider contextProvider) {
    return new LoginDataModule_ProvideAuthStateStoreFactory(module, contextProvider);
  }

  /**
   * Static so callers can reach the module method without a factory instance. The store passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AuthStateStore provideAuthStateStore(LoginDataModule instance, Context context) {
    AuthStateStore store = instance.provideAuthStateStore(context);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
