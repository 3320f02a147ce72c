/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create always returns the one instance
 * that is lazily built in InstanceHolder, and get returns the null-checked key.
 */
package com.qualenex.bianchajun.presentation.ui.legalcase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalCaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalCaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(LegalCaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LegalCaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalCaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
