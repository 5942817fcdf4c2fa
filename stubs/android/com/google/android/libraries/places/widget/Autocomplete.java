/*
 * Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places:places, which no
 * registry here serves and which is a Google service). The intent opens the stand-in
 * AutocompleteActivity, where the user types an address; its RESULT_OK intent carries the place.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

public final class Autocomplete {
  static final String EXTRA_ADDRESS = "places/address";
  static final String EXTRA_LATITUDE = "places/latitude";
  static final String EXTRA_LONGITUDE = "places/longitude";

  private Autocomplete() {}

  public static Place getPlaceFromIntent(Intent intent) {
    LatLng latLng = null;
    if (intent.hasExtra(EXTRA_LATITUDE) && intent.hasExtra(EXTRA_LONGITUDE)) {
      latLng =
          new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0));
    }
    return new Place(intent.getStringExtra(EXTRA_ADDRESS), latLng);
  }

  public static class IntentBuilder {
    public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {}

    public Intent build(Context context) {
      return new Intent(context, AutocompleteActivity.class);
    }
  }
}
