package com.cynoro.gp.concierge.common.data.user;

import com.cynoro.core.service.user.UserService;
import com.cynoro.gp.concierge.common.database.user.UserDao;
import javax.inject.Provider;

/**
 * A factory for {@link UserRepositoryImpl} instances.
 */
public final class UserRepositoryImpl_Factory implements
    Provider<UserRepositoryImpl> {
  // region dependencies
  /**
   * The provider of the <code>userDao</code> value passed to
   * {@link UserRepositoryImpl#UserRepositoryImpl(UserDao
   * userDao, UserService userService)}.
   */
  private final Provider<UserDao> userDaoProvider;

  /**
   * The provider of the <code>userService</code> value passed to
   * {@link UserRepositoryImpl#UserRepositoryImpl(UserDao
   * userDao, UserService userService)}.
   */
  private final Provider<UserService> userServiceProvider;
  // endregion

  /**
   * Initializes this factory with the provider for each constructor
   * parameter of {@link UserRepositoryImpl}.
   *
   * @param userDaoProvider The provider for the
   * <code>userDao</code> parameter.
   * @param userServiceProvider The provider for the
   * <code>userService</code> parameter.
   */
  public UserRepositoryImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<UserService> userServiceProvider) {
    // Storing the providers defers resolving the dependencies until get() is invoked.
    this.userDaoProvider = userDaoProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Creates a new factory of {@link UserRepositoryImpl} instances from the
   * given providers.
   *
   * @param userDaoProvider The provider for the
   * <code>userDao</code> parameter.
   * @param userServiceProvider The provider for the
   * <code>userService</code> parameter.
   * @return A new {@link UserRepositoryImpl_Factory}.
   */
  public static UserRepositoryImpl_Factory create(
      Provider<UserDao> userDaoProvider,
      Provider<UserService> userServiceProvider) {
    // Equivalent to the constructor. The providers are stored and are not called until get() runs.
    return new UserRepositoryImpl_Factory(userDaoProvider, userServiceProvider);
  }

  /**
   * Creates a new instance of {@link UserRepositoryImpl UserRepositoryImpl}
   * from the given values.
   *
   * @param userDao The <code>userDao</code> parameter used in
   * {@link UserRepositoryImpl#UserRepositoryImpl(UserDao userDao, UserService
   * userService)}.
   * @param userService The <code>userService</code> parameter
   * used in {@link UserRepositoryImpl#UserRepositoryImpl(UserDao userDao,
   * UserService userService)}.
   * @return A new instance of {@link UserRepositoryImpl UserRepositoryImpl}.
   */
  public static UserRepositoryImpl newInstance(UserDao userDao,
      UserService userService) {
    // Builds the repository directly from ready values, skipping the providers. get() delegates
    // here, so both paths construct the instance the same way.
    return new UserRepositoryImpl(userDao, userService);
  }

  // region overridden methods

  /**
   * Creates a new instance of {@link UserRepositoryImpl UserRepositoryImpl}
   * with the values of the stored providers.
   *
   * @return The newly created {@link UserRepositoryImpl UserRepositoryImpl}
   * instance.
   */
  @Override
  public UserRepositoryImpl get() {
    // Both providers are queried on every call, so each get() builds a fresh UserRepositoryImpl
    // from whatever the providers return at that moment. This factory caches neither the
    // dependencies nor the result.
    return newInstance(userDaoProvider.get(), userServiceProvider.get());
  }
    // endregion
}
