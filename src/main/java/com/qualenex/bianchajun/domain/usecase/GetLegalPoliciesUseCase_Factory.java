/*
 * Supplies GetLegalPoliciesUseCase to Dagger. get() resolves the stored LegalPolicyRepository
 * provider and passes the repository to newInstance. create and the public constructor both just
 * capture that provider.
 */
package com.qualenex.bianchajun.domain.usecase;

import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalPoliciesUseCase_Factory implements Factory<GetLegalPoliciesUseCase> {
  private final Provider<LegalPolicyRepository> legalPolicyRepositoryProvider;

  public GetLegalPoliciesUseCase_Factory(
      Provider<LegalPolicyRepository> legalPolicyRepositoryProvider) {
    this.legalPolicyRepositoryProvider = legalPolicyRepositoryProvider;
  }

  @Override
  public GetLegalPoliciesUseCase get() {
    // A fresh use case is built on every call. Repository sharing is decided by the provider's
    // binding, not by this factory.
    return newInstance(legalPolicyRepositoryProvider.get());
  }

  public static GetLegalPoliciesUseCase_Factory create(
      Provider<LegalPolicyRepository> legalPolicyRepositoryProvider) {
    return new GetLegalPoliciesUseCase_Factory(legalPolicyRepositoryProvider);
  }

  /**
   * Usable without Dagger, for example to build the use case around a hand-made repository.
   */
  public static GetLegalPoliciesUseCase newInstance(
      LegalPolicyRepository legalPolicyRepository) {
    return new GetLegalPoliciesUseCase(legalPolicyRepository);
  }
}
