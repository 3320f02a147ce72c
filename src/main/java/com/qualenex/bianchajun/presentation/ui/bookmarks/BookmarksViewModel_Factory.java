/*
 * Creates BookmarksViewModel for Dagger from two dependencies, an AuthManager and a
 * ConsultationRepository, each reached through its own provider. get() resolves both providers and
 * passes the results to newInstance, which calls the view model constructor with them in the same
 * order.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks;

import com.qualenex.bianchajun.data.auth.AuthManager;
import com.qualenex.bianchajun.domain.repository.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  public BookmarksViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // The auth manager is resolved first, then the repository. Each call repeats both lookups and
    // returns a new view model.
    return newInstance(authManagerProvider.get(), consultationRepositoryProvider.get());
  }

  /**
   * Only captures the two providers. Neither dependency is requested until get() runs.
   */
  public static BookmarksViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    return new BookmarksViewModel_Factory(authManagerProvider, consultationRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from ready-made dependencies without going through
   * providers.
   */
  public static BookmarksViewModel newInstance(AuthManager authManager,
      ConsultationRepository consultationRepository) {
    return new BookmarksViewModel(authManager, consultationRepository);
  }
}
