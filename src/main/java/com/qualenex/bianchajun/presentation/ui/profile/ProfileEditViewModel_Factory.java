/*
 * Creates ProfileEditViewModel objects for Dagger. Each get() call takes a UserRepository from the
 * stored Provider and passes it to the constructor through newInstance. create() wraps a given
 * Provider in a new factory.
 */
package com.qualenex.bianchajun.presentation.ui.profile;

import com.qualenex.bianchajun.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileEditViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // The repository is resolved when get() is called, not when the factory is built, so each view
    // model gets whatever the provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileEditViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileEditViewModel newInstance(UserRepository userRepository) {
    return new ProfileEditViewModel(userRepository);
  }
}
