/*
 * Gives Dagger the ProfileEditViewModel key string. Each get() call delegates to provide(), which
 * calls KeyModule.provide() and throws if that returns null. create() returns the single instance
 * that InstanceHolder builds lazily.
 */
package com.qualenex.bianchajun.presentation.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides stops with an error that names a @Provides method, instead of
    // letting a null reach the key set.
    return Preconditions.checkNotNullFromProvides(ProfileEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
