/*
 * Declares injectProfileSetup, which takes a ProfileSetup to be injected.
 */
package com.torronix.views.profilesetup;

public interface ProfileSetup_GeneratedInjector {
  void injectProfileSetup(ProfileSetup ProfileSetup);
}
