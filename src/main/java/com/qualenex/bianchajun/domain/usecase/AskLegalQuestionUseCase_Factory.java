/*
 * Builds AskLegalQuestionUseCase objects for Dagger's object graph. get() pulls a
 * ConsultationRepository from the stored provider and passes it to newInstance, which calls the
 * use case constructor directly.
 */
package com.qualenex.bianchajun.domain.usecase;

import com.qualenex.bianchajun.domain.repository.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskLegalQuestionUseCase_Factory implements Factory<AskLegalQuestionUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  public AskLegalQuestionUseCase_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
  }

  @Override
  public AskLegalQuestionUseCase get() {
    // Each call asks the provider again and then builds a new use case. Whether the repository
    // instance is shared depends on how the repository itself is bound.
    return newInstance(consultationRepositoryProvider.get());
  }

  public static AskLegalQuestionUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider) {
    return new AskLegalQuestionUseCase_Factory(consultationRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without a provider.
   */
  public static AskLegalQuestionUseCase newInstance(
      ConsultationRepository consultationRepository) {
    return new AskLegalQuestionUseCase(consultationRepository);
  }
}
