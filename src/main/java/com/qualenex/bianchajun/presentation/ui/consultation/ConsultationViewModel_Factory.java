/*
 * Builds ConsultationViewModel instances for Dagger. The constructor and create only store a
 * Provider of AskLegalQuestionUseCase. Each get call asks that provider for a use case and passes
 * it to newInstance, which calls the view model constructor.
 */
package com.qualenex.bianchajun.presentation.ui.consultation;

import com.qualenex.bianchajun.domain.usecase.AskLegalQuestionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationViewModel_Factory implements Factory<ConsultationViewModel> {
  private final Provider<AskLegalQuestionUseCase> askLegalQuestionUseCaseProvider;

  public ConsultationViewModel_Factory(
      Provider<AskLegalQuestionUseCase> askLegalQuestionUseCaseProvider) {
    this.askLegalQuestionUseCaseProvider = askLegalQuestionUseCaseProvider;
  }

  @Override
  public ConsultationViewModel get() {
    // The provider is called on every get, so whether view models share one use case depends on
    // that provider's scope.
    return newInstance(askLegalQuestionUseCaseProvider.get());
  }

  public static ConsultationViewModel_Factory create(
      Provider<AskLegalQuestionUseCase> askLegalQuestionUseCaseProvider) {
    return new ConsultationViewModel_Factory(askLegalQuestionUseCaseProvider);
  }

  public static ConsultationViewModel newInstance(
      AskLegalQuestionUseCase askLegalQuestionUseCase) {
    return new ConsultationViewModel(askLegalQuestionUseCase);
  }
}
