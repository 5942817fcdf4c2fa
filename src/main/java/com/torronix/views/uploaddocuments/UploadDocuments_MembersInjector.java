/*
 * Fills the gson field of an UploadDocuments instance. injectMembers takes one Gson from the
 * provider stored at construction and passes it to the static injectGson, which assigns the field.
 */
package com.torronix.views.uploaddocuments;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDocuments_MembersInjector implements MembersInjector<UploadDocuments> {
  private final Provider<Gson> gsonProvider;

  public UploadDocuments_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UploadDocuments> create(Provider<Gson> gsonProvider) {
    return new UploadDocuments_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UploadDocuments instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so gson in UploadDocuments must not be private for this
   * package-level access to compile.
   */
  public static void injectGson(UploadDocuments instance, Gson gson) {
    instance.gson = gson;
  }
}
