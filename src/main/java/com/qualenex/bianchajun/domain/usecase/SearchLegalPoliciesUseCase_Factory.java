/*
 * Builds SearchLegalPoliciesUseCase objects for Dagger's graph. The factory captures a
 * LegalPolicyRepository provider, and each get() call resolves it and constructs the use case
 * through the static newInstance helper.
 */
package com.qualenex.bianchajun.domain.usecase;

import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLegalPoliciesUseCase_Factory implements Factory<SearchLegalPoliciesUseCase> {
  private final Provider<LegalPolicyRepository> legalPolicyRepositoryProvider;

  public SearchLegalPoliciesUseCase_Factory(
      Provider<LegalPolicyRepository> legalPolicyRepositoryProvider) {
    this.legalPolicyRepositoryProvider = legalPolicyRepositoryProvider;
  }

  @Override
  public SearchLegalPoliciesUseCase get() {
    // No instance is cached here, so two get() calls give two distinct use case objects.
    return newInstance(legalPolicyRepositoryProvider.get());
  }

  public static SearchLegalPoliciesUseCase_Factory create(
      Provider<LegalPolicyRepository> legalPolicyRepositoryProvider) {
    // Performs no lookup itself. The provider is first used inside get().
    return new SearchLegalPoliciesUseCase_Factory(legalPolicyRepositoryProvider);
  }

  public static SearchLegalPoliciesUseCase newInstance(
      LegalPolicyRepository legalPolicyRepository) {
    return new SearchLegalPoliciesUseCase(legalPolicyRepository);
  }
}
