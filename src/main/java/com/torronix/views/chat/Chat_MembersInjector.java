/*
 * Fills the gson field of a Chat that was already created: injectMembers takes a Gson from the
 * provider captured at creation and passes it to injectGson.
 */
package com.torronix.views.chat;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Chat_MembersInjector implements MembersInjector<Chat> {
  private final Provider<Gson> gsonProvider;

  public Chat_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<Chat> create(Provider<Gson> gsonProvider) {
    return new Chat_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(Chat instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so gson in Chat must stay non-private and visible to this package.
   */
  public static void injectGson(Chat instance, Gson gson) {
    instance.gson = gson;
  }
}
