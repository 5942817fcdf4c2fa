/*
 * Stand-in for the Places SDK's Places (com.google.android.libraries.places:places, which no
 * registry here serves and which is a Google service): only remembers that it was initialised.
 * The stand-in autocomplete needs no key.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import java.util.Locale;

public final class Places {
  private static volatile boolean initialized;

  private Places() {}

  public static void initialize(Context context, String apiKey, Locale locale) {
    initialized = true;
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
