/*
 * Registers FeedbackViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * view model into the String-keyed ViewModel map marked HiltViewModelMap, and KeyModule
 * contributes the same name to the HiltViewModelMap.KeySet set.
 */
package com.qualenex.bianchajun.presentation.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualenex.bianchajun.presentation.ui.feedback.FeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds, since the map entry and the key set
      // refer to one view model.
      return "com.qualenex.bianchajun.presentation.ui.feedback.FeedbackViewModel";
    }
  }
}
