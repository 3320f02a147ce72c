/*
 * Builds LegalCaseViewModel instances for Dagger from two providers, one for GetLegalCasesUseCase
 * and one for GetLegalCasesByTypeUseCase. The constructor and create only store the providers. get
 * resolves both providers and hands them to newInstance, which forwards them to the view model
 * constructor.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase;

import com.qualenex.bianchajun.domain.usecase.GetLegalCasesByTypeUseCase;
import com.qualenex.bianchajun.domain.usecase.GetLegalCasesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalCaseViewModel_Factory implements Factory<LegalCaseViewModel> {
  /**
   * Providers are kept unresolved until get, so creating the factory creates no use case.
   */
  private final Provider<GetLegalCasesUseCase> getLegalCasesUseCaseProvider;

  private final Provider<GetLegalCasesByTypeUseCase> getLegalCasesByTypeUseCaseProvider;

  public LegalCaseViewModel_Factory(Provider<GetLegalCasesUseCase> getLegalCasesUseCaseProvider,
      Provider<GetLegalCasesByTypeUseCase> getLegalCasesByTypeUseCaseProvider) {
    this.getLegalCasesUseCaseProvider = getLegalCasesUseCaseProvider;
    this.getLegalCasesByTypeUseCaseProvider = getLegalCasesByTypeUseCaseProvider;
  }

  @Override
  public LegalCaseViewModel get() {
    // Both providers are called on every get. The all-cases provider is called first because Java
    // evaluates arguments left to right.
    return newInstance(getLegalCasesUseCaseProvider.get(), getLegalCasesByTypeUseCaseProvider.get());
  }

  public static LegalCaseViewModel_Factory create(
      Provider<GetLegalCasesUseCase> getLegalCasesUseCaseProvider,
      Provider<GetLegalCasesByTypeUseCase> getLegalCasesByTypeUseCaseProvider) {
    return new LegalCaseViewModel_Factory(getLegalCasesUseCaseProvider, getLegalCasesByTypeUseCaseProvider);
  }

  /**
   * This lets callers that already hold both use cases build the view model without going through
   * providers.
   */
  public static LegalCaseViewModel newInstance(GetLegalCasesUseCase getLegalCasesUseCase,
      GetLegalCasesByTypeUseCase getLegalCasesByTypeUseCase) {
    return new LegalCaseViewModel(getLegalCasesUseCase, getLegalCasesByTypeUseCase);
  }
}
