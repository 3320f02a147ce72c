/*
 * Injector contract that a Dagger component implements to fill the application's injected fields.
 */
package com.qualenex.bianchajun;

public interface BianchajunApplication_GeneratedInjector {
  void injectBianchajunApplication(BianchajunApplication bianchajunApplication);
}
