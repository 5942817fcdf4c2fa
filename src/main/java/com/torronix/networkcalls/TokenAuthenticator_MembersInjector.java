/*
 * Fills the retrofitApi and preferenceFile fields of a TokenAuthenticator that already exists,
 * instead of passing them to a constructor. injectMembers pulls one object from each provider and
 * writes it into the matching field, RetrofitApi first and then PreferenceFile. Until
 * injectMembers runs, both fields keep whatever values the object had after construction.
 */
package com.torronix.networkcalls;

import com.torronix.pref.PreferenceFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenAuthenticator_MembersInjector implements MembersInjector<TokenAuthenticator> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<PreferenceFile> preferenceFileProvider;

  public TokenAuthenticator_MembersInjector(Provider<RetrofitApi> retrofitApiProvider,
      Provider<PreferenceFile> preferenceFileProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.preferenceFileProvider = preferenceFileProvider;
  }

  public static MembersInjector<TokenAuthenticator> create(
      Provider<RetrofitApi> retrofitApiProvider, Provider<PreferenceFile> preferenceFileProvider) {
    return new TokenAuthenticator_MembersInjector(retrofitApiProvider, preferenceFileProvider);
  }

  @Override
  public void injectMembers(TokenAuthenticator instance) {
    injectRetrofitApi(instance, retrofitApiProvider.get());
    injectPreferenceFile(instance, preferenceFileProvider.get());
  }

  /**
   * Assigns the field directly, so TokenAuthenticator's retrofitApi field must be reachable from
   * this package and cannot be private.
   */
  public static void injectRetrofitApi(TokenAuthenticator instance, RetrofitApi retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }

  /**
   * Direct field write, like the one above, for the preferenceFile field.
   */
  public static void injectPreferenceFile(TokenAuthenticator instance,
      PreferenceFile preferenceFile) {
    instance.preferenceFile = preferenceFile;
  }
}
