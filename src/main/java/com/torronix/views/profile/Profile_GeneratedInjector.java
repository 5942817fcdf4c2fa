/*
 * Declares injectProfile, which takes a Profile to be injected.
 */
package com.torronix.views.profile;

public interface Profile_GeneratedInjector {
  void injectProfile(Profile Profile);
}
