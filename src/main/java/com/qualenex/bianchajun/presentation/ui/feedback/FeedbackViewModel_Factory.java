/*
 * Builds FeedbackViewModel instances for Dagger. A stored Provider of AuthManager is resolved on
 * each get, and the result goes through newInstance to the view model constructor.
 */
package com.qualenex.bianchajun.presentation.ui.feedback;

import com.qualenex.bianchajun.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public FeedbackViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each view model triggers a new provider call, so sharing of the AuthManager depends on that
    // provider's scope.
    return newInstance(authManagerProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new FeedbackViewModel_Factory(authManagerProvider);
  }

  public static FeedbackViewModel newInstance(AuthManager authManager) {
    return new FeedbackViewModel(authManager);
  }
}
