/*
 * Creates UserCenterViewModel objects for Dagger from two dependencies, an AuthManager and a
 * ConsultationRepository, each held behind its own Provider. get() resolves both providers and
 * passes them, in that order, to newInstance, which calls the constructor. create() builds a
 * factory from the two providers.
 */
package com.qualenex.bianchajun.presentation.ui.usercenter;

import com.qualenex.bianchajun.data.auth.AuthManager;
import com.qualenex.bianchajun.domain.repository.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterViewModel_Factory implements Factory<UserCenterViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  public UserCenterViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
  }

  @Override
  public UserCenterViewModel get() {
    // The arguments follow the constructor's order, AuthManager then ConsultationRepository. Both
    // providers are called on every get().
    return newInstance(authManagerProvider.get(), consultationRepositoryProvider.get());
  }

  public static UserCenterViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    return new UserCenterViewModel_Factory(authManagerProvider, consultationRepositoryProvider);
  }

  /**
   * This can be called directly when both dependencies are already at hand, with no Provider
   * involved.
   */
  public static UserCenterViewModel newInstance(AuthManager authManager,
      ConsultationRepository consultationRepository) {
    return new UserCenterViewModel(authManager, consultationRepository);
  }
}
