/*
 * Provides the UserCenterViewModel key string to Dagger through a stateless factory. create()
 * returns the one holder instance, and get() and provide() both return KeyModule.provide() after a
 * null check.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This delegates to KeyModule instead of repeating the literal, so the key always comes from
    // KeyModule.
    return Preconditions.checkNotNullFromProvides(UserCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
