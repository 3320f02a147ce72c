/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns one shared
 * instance, built by the JVM when InstanceHolder is first touched, and get delegates to the static
 * provide.
 */
package com.qualenex.bianchajun.presentation.ui.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null instead of passing the
    // null into the set.
    return Preconditions.checkNotNullFromProvides(ConsultationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
