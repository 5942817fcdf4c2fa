/*
 * Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places:
 * places, which no registry here serves). The stand-in autocomplete looks the same in both modes.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
  FULLSCREEN,
  OVERLAY
}
