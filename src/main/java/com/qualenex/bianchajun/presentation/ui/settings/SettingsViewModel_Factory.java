/*
 * Builds SettingsViewModel for Dagger from an AuthManager. The constructor stores a Provider,
 * get() asks it for a manager and hands that to newInstance, and the static newInstance calls the
 * view model constructor directly.
 */
package com.qualenex.bianchajun.presentation.ui.settings;

import com.qualenex.bianchajun.data.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public SettingsViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  /**
   * Each call returns a new factory, unlike the stateless key factories that share one instance,
   * because this factory carries a provider.
   */
  public static SettingsViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SettingsViewModel_Factory(authManagerProvider);
  }

  public static SettingsViewModel newInstance(AuthManager authManager) {
    return new SettingsViewModel(authManager);
  }
}
