/*
 * Builds PrivacyPolicyViewModel instances for Dagger. The factory keeps a Provider of
 * PrivacyPolicyManager. Each get() call asks that provider for a manager and passes it to the view
 * model constructor through newInstance.
 */
package com.qualenex.bianchajun.presentation.ui.privacy;

import com.qualenex.bianchajun.data.privacy.PrivacyPolicyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  /**
   * This provider is queried on every get() call, not when the factory is built, so the manager is
   * resolved only when a view model is requested.
   */
  private final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public PrivacyPolicyViewModel_Factory(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(privacyPolicyManagerProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    return new PrivacyPolicyViewModel_Factory(privacyPolicyManagerProvider);
  }

  /**
   * Because this is static, code that already holds a manager can build the view model without any
   * Provider.
   */
  public static PrivacyPolicyViewModel newInstance(PrivacyPolicyManager privacyPolicyManager) {
    return new PrivacyPolicyViewModel(privacyPolicyManager);
  }
}
