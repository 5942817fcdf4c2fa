/*
 * Builds VehicleInfoVM instances for Dagger. Three providers are kept from construction, and each
 * get() calls each once, in the order repository, data store util, preference file. It then passes
 * the values to newInstance, which invokes the view-model constructor.
 */
package com.torronix.views.vehicleinfo;

import com.torronix.datastore.DataStoreUtil;
import com.torronix.networkcalls.Repository;
import com.torronix.pref.PreferenceFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInfoVM_Factory implements Factory<VehicleInfoVM> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DataStoreUtil> dataStoreUtilProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public VehicleInfoVM_Factory(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStoreUtilProvider = dataStoreUtilProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  @Override
  public VehicleInfoVM get() {
    // Each call queries the providers again, so whether dependencies are shared depends on their
    // scopes.
    return newInstance(repositoryProvider.get(), dataStoreUtilProvider.get(), preferenceFileProvider.get());
  }

  /**
   * Wraps the providers only; none are called here.
   */
  public static VehicleInfoVM_Factory create(Provider<Repository> repositoryProvider,
      Provider<DataStoreUtil> dataStoreUtilProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    return new VehicleInfoVM_Factory(repositoryProvider, dataStoreUtilProvider, preferenceFileProvider);
  }

  /**
   * Argument order must match the VehicleInfoVM constructor.
   */
  public static VehicleInfoVM newInstance(Repository repository, DataStoreUtil dataStoreUtil,
      PreferenceFile preferenceFile) {
    return new VehicleInfoVM(repository, dataStoreUtil, preferenceFile);
  }
}
