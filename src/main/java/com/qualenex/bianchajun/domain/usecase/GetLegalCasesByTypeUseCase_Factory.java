/*
 * Supplies GetLegalCasesByTypeUseCase objects to Dagger. create wraps a LegalCaseRepository
 * provider in a factory, and get() resolves that provider and hands the repository to newInstance.
 */
package com.qualenex.bianchajun.domain.usecase;

import com.qualenex.bianchajun.domain.repository.LegalCaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalCasesByTypeUseCase_Factory implements Factory<GetLegalCasesByTypeUseCase> {
  private final Provider<LegalCaseRepository> legalCaseRepositoryProvider;

  public GetLegalCasesByTypeUseCase_Factory(
      Provider<LegalCaseRepository> legalCaseRepositoryProvider) {
    this.legalCaseRepositoryProvider = legalCaseRepositoryProvider;
  }

  @Override
  public GetLegalCasesByTypeUseCase get() {
    // The repository is resolved at get() time rather than when the factory is built, so
    // constructing the factory never touches the repository binding.
    return newInstance(legalCaseRepositoryProvider.get());
  }

  public static GetLegalCasesByTypeUseCase_Factory create(
      Provider<LegalCaseRepository> legalCaseRepositoryProvider) {
    return new GetLegalCasesByTypeUseCase_Factory(legalCaseRepositoryProvider);
  }

  /**
   * Returns a new use case on every call and keeps no reference to it.
   */
  public static GetLegalCasesByTypeUseCase newInstance(LegalCaseRepository legalCaseRepository) {
    return new GetLegalCasesByTypeUseCase(legalCaseRepository);
  }
}
