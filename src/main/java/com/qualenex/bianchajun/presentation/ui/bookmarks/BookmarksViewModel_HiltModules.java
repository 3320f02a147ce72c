/*
 * Adds BookmarksViewModel to Hilt's view model lookup. BindsModule maps the class-name string to
 * the view model binding, and KeyModule contributes that same string to the key set of known view
 * models.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class BookmarksViewModel_HiltModules {
  private BookmarksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualenex.bianchajun.presentation.ui.bookmarks.BookmarksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This returned string is checked against null by the matching provide factory before it
      // reaches the set.
      return "com.qualenex.bianchajun.presentation.ui.bookmarks.BookmarksViewModel";
    }
  }
}
