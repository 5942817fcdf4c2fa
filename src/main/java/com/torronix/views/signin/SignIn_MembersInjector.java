/*
 * Fills the gson and repository fields of an existing SignIn. injectMembers pulls one value from
 * each stored provider and assigns it through the static inject methods. Callers that already hold
 * the values can call those methods directly.
 */
package com.torronix.views.signin;

import com.google.gson.Gson;
import com.torronix.networkcalls.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignIn_MembersInjector implements MembersInjector<SignIn> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Repository> repositoryProvider;

  public SignIn_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Repository> repositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SignIn> create(Provider<Gson> gsonProvider,
      Provider<Repository> repositoryProvider) {
    return new SignIn_MembersInjector(gsonProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SignIn instance) {
    // Gson is assigned before Repository, and every injectMembers call fetches new values from the
    // providers.
    injectGson(instance, gsonProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectGson(SignIn instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRepository(SignIn instance, Repository repository) {
    instance.repository = repository;
  }
}
