/*
 * Exposes BookmarksViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>. One
 * shared factory object is held in a nested holder class and returned by create.
 */
package com.qualenex.bianchajun.presentation.ui.bookmarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookmarksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(BookmarksViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and the JVM's class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookmarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
