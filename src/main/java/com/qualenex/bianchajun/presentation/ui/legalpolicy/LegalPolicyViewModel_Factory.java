/*
 * Builds LegalPolicyViewModel instances for Dagger from three providers, one each for
 * GetLegalPoliciesUseCase, GetLegalPoliciesByCategoryUseCase and SearchLegalPoliciesUseCase.
 * create and the constructor store the providers without calling them. Each get resolves all three
 * and passes them to newInstance, which calls the view model constructor. The argument order is
 * the same at every step from the providers to the constructor.
 */
package com.qualenex.bianchajun.presentation.ui.legalpolicy;

import com.qualenex.bianchajun.domain.usecase.GetLegalPoliciesByCategoryUseCase;
import com.qualenex.bianchajun.domain.usecase.GetLegalPoliciesUseCase;
import com.qualenex.bianchajun.domain.usecase.SearchLegalPoliciesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPolicyViewModel_Factory implements Factory<LegalPolicyViewModel> {
  /**
   * Each provider is kept unresolved until get, so building the factory creates no use case.
   */
  private final Provider<GetLegalPoliciesUseCase> getLegalPoliciesUseCaseProvider;

  private final Provider<GetLegalPoliciesByCategoryUseCase> getLegalPoliciesByCategoryUseCaseProvider;

  private final Provider<SearchLegalPoliciesUseCase> searchLegalPoliciesUseCaseProvider;

  public LegalPolicyViewModel_Factory(Provider<GetLegalPoliciesUseCase> getLegalPoliciesUseCaseProvider,
      Provider<GetLegalPoliciesByCategoryUseCase> getLegalPoliciesByCategoryUseCaseProvider,
      Provider<SearchLegalPoliciesUseCase> searchLegalPoliciesUseCaseProvider) {
    this.getLegalPoliciesUseCaseProvider = getLegalPoliciesUseCaseProvider;
    this.getLegalPoliciesByCategoryUseCaseProvider = getLegalPoliciesByCategoryUseCaseProvider;
    this.searchLegalPoliciesUseCaseProvider = searchLegalPoliciesUseCaseProvider;
  }

  @Override
  public LegalPolicyViewModel get() {
    // The providers are resolved left to right on every call: all policies, then by category, then
    // search. Each view model receives whatever instances those providers return at that moment,
    // shared or new according to their scope.
    return newInstance(getLegalPoliciesUseCaseProvider.get(), getLegalPoliciesByCategoryUseCaseProvider.get(), searchLegalPoliciesUseCaseProvider.get());
  }

  public static LegalPolicyViewModel_Factory create(
      Provider<GetLegalPoliciesUseCase> getLegalPoliciesUseCaseProvider,
      Provider<GetLegalPoliciesByCategoryUseCase> getLegalPoliciesByCategoryUseCaseProvider,
      Provider<SearchLegalPoliciesUseCase> searchLegalPoliciesUseCaseProvider) {
    // This only wraps the given providers; none of them is called until get.
    return new LegalPolicyViewModel_Factory(getLegalPoliciesUseCaseProvider, getLegalPoliciesByCategoryUseCaseProvider, searchLegalPoliciesUseCaseProvider);
  }

  /**
   * This is a static path for callers that already hold the three use cases and need no providers.
   */
  public static LegalPolicyViewModel newInstance(GetLegalPoliciesUseCase getLegalPoliciesUseCase,
      GetLegalPoliciesByCategoryUseCase getLegalPoliciesByCategoryUseCase,
      SearchLegalPoliciesUseCase searchLegalPoliciesUseCase) {
    return new LegalPolicyViewModel(getLegalPoliciesUseCase, getLegalPoliciesByCategoryUseCase, searchLegalPoliciesUseCase);
  }
}
