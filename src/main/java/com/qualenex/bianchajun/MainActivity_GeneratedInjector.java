/*
 * Injector contract that the activity component implements to fill MainActivity's dependencies.
 */
package com.qualenex.bianchajun;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
