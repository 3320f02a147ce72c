/*
 * Fills the application's two injected fields from Dagger providers: injectMembers takes one value
 * from each provider and assigns it straight to the field. The static inject methods set a single
 * field from an instance the caller already holds, so both fields must be visible to this package.
 */
package com.qualenex.bianchajun;

import com.qualenex.bianchajun.data.initialization.DataInitializer;
import com.qualenex.bianchajun.data.privacy.PrivacyPolicyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BianchajunApplication_MembersInjector implements MembersInjector<BianchajunApplication> {
  private final Provider<DataInitializer> dataInitializerProvider;

  private final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public BianchajunApplication_MembersInjector(Provider<DataInitializer> dataInitializerProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    this.dataInitializerProvider = dataInitializerProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
  }

  public static MembersInjector<BianchajunApplication> create(
      Provider<DataInitializer> dataInitializerProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    return new BianchajunApplication_MembersInjector(dataInitializerProvider, privacyPolicyManagerProvider);
  }

  @Override
  public void injectMembers(BianchajunApplication instance) {
    // dataInitializer is set before privacyPolicyManager, and each call pulls a value from its
    // provider, whose scope decides whether that value is shared.
    injectDataInitializer(instance, dataInitializerProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
  }

  public static void injectDataInitializer(BianchajunApplication instance,
      DataInitializer dataInitializer) {
    instance.dataInitializer = dataInitializer;
  }

  public static void injectPrivacyPolicyManager(BianchajunApplication instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }
}
