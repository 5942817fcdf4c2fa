/*
 * Declares the single hook through which an existing Chat receives its injected members.
 */
package com.torronix.views.chat;

public interface Chat_GeneratedInjector {
  void injectChat(Chat chat);
}
