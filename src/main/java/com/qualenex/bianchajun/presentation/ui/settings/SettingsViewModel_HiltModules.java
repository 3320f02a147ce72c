/*
 * Connects SettingsViewModel to Hilt's ViewModel lookup. BindsModule maps the class's fully
 * qualified name to the instance, and KeyModule adds that same name to the key set. If one literal
 * changes without the other, the map key and the set entry no longer match.
 */
package com.qualenex.bianchajun.presentation.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualenex.bianchajun.presentation.ui.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualenex.bianchajun.presentation.ui.settings.SettingsViewModel";
    }
  }
}
