/*
 * Registers PrivacyPolicyViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the ViewModel map under its fully qualified class name, and KeyModule adds the same name to
 * the key set. Both literals are identical, so the map entry and the key point to the same view
 * model.
 */
package com.qualenex.bianchajun.presentation.ui.privacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PrivacyPolicyViewModel_HiltModules {
  /**
   * This private constructor stops the holder class from being instantiated; the class only groups
   * the two modules.
   */
  private PrivacyPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualenex.bianchajun.presentation.ui.privacy.PrivacyPolicyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualenex.bianchajun.presentation.ui.privacy.PrivacyPolicyViewModel";
    }
  }
}
