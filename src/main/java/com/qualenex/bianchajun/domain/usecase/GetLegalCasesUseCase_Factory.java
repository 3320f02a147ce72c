/*
 * Produces GetLegalCasesUseCase instances for Dagger. It holds one LegalCaseRepository provider
 * and turns each get() call into a provider lookup followed by a direct constructor call in
 * newInstance.
 */
package com.qualenex.bianchajun.domain.usecase;

import com.qualenex.bianchajun.domain.repository.LegalCaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalCasesUseCase_Factory implements Factory<GetLegalCasesUseCase> {
  private final Provider<LegalCaseRepository> legalCaseRepositoryProvider;

  public GetLegalCasesUseCase_Factory(Provider<LegalCaseRepository> legalCaseRepositoryProvider) {
    this.legalCaseRepositoryProvider = legalCaseRepositoryProvider;
  }

  @Override
  public GetLegalCasesUseCase get() {
    // Nothing is cached between calls, so every get() yields a separate use case object.
    return newInstance(legalCaseRepositoryProvider.get());
  }

  public static GetLegalCasesUseCase_Factory create(
      Provider<LegalCaseRepository> legalCaseRepositoryProvider) {
    // Only stores the provider; no repository is requested until get() runs.
    return new GetLegalCasesUseCase_Factory(legalCaseRepositoryProvider);
  }

  public static GetLegalCasesUseCase newInstance(LegalCaseRepository legalCaseRepository) {
    return new GetLegalCasesUseCase(legalCaseRepository);
  }
}
