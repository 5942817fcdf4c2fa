/*
 * Fills the gson and repository fields of an existing VerifyOtp: injectMembers takes one value
 * from each stored provider and assigns it through the static injectGson and injectRepository
 * helpers, gson first. The helpers write the fields directly, so those fields must stay visible to
 * this class in its package.
 */
package com.torronix.views.verifyotp;

import com.google.gson.Gson;
import com.torronix.networkcalls.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtp_MembersInjector implements MembersInjector<VerifyOtp> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Repository> repositoryProvider;

  public VerifyOtp_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Repository> repositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VerifyOtp> create(Provider<Gson> gsonProvider,
      Provider<Repository> repositoryProvider) {
    return new VerifyOtp_MembersInjector(gsonProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(VerifyOtp instance) {
    // A null instance makes this first field write throw NullPointerException, after the Gson
    // provider has already been asked.
    injectGson(instance, gsonProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectGson(VerifyOtp instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRepository(VerifyOtp instance, Repository repository) {
    instance.repository = repository;
  }
}
