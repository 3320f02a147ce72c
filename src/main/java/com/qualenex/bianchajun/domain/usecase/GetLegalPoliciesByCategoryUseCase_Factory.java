/*
 * Creates GetLegalPoliciesByCategoryUseCase objects for Dagger. The factory keeps a
 * LegalPolicyRepository provider, resolves it inside get(), and forwards the result to the static
 * newInstance, which is the only place the constructor is called.
 */
package com.qualenex.bianchajun.domain.usecase;

import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalPoliciesByCategoryUseCase_Factory implements Factory<GetLegalPoliciesByCategoryUseCase> {
  /**
   * Holding a provider rather than a repository lets each get() fetch a repository from the graph.
   * This provider is the factory's only state.
   */
  private final Provider<LegalPolicyRepository> legalPolicyRepositoryProvider;

  public GetLegalPoliciesByCategoryUseCase_Factory(
      Provider<LegalPolicyRepository> legalPolicyRepositoryProvider) {
    this.legalPolicyRepositoryProvider = legalPolicyRepositoryProvider;
  }

  @Override
  public GetLegalPoliciesByCategoryUseCase get() {
    // Resolving the provider here, not in the constructor, defers any repository creation until a
    // use case is actually needed.
    return newInstance(legalPolicyRepositoryProvider.get());
  }

  public static GetLegalPoliciesByCategoryUseCase_Factory create(
      Provider<LegalPolicyRepository> legalPolicyRepositoryProvider) {
    return new GetLegalPoliciesByCategoryUseCase_Factory(legalPolicyRepositoryProvider);
  }

  public static GetLegalPoliciesByCategoryUseCase newInstance(
      LegalPolicyRepository legalPolicyRepository) {
    return new GetLegalPoliciesByCategoryUseCase(legalPolicyRepository);
  }
}
