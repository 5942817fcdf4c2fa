/*
 * Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places:places,
 * which no registry here serves and which is a Google service): a text field and a button. The
 * typed address is looked up with Android's Geocoder off the main thread, then the activity
 * finishes with RESULT_OK and the place (Autocomplete.getPlaceFromIntent reads it), its LatLng
 * left null when the Geocoder finds nothing; a blank field does nothing, and Back cancels.
 * Declared in the app's manifest.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
  private EditText addressField;
  private Button selectButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    addressField = new EditText(this);
    addressField.setId(android.R.id.edit);
    addressField.setHint("Search");
    addressField.setSingleLine(true);
    selectButton = new Button(this);
    selectButton.setId(android.R.id.button1);
    selectButton.setText(android.R.string.ok);
    selectButton.setOnClickListener(v -> select());
    layout.addView(addressField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    layout.addView(selectButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(layout);
  }

  private void select() {
    String address = addressField.getText().toString().trim();
    if (address.isEmpty()) return;
    selectButton.setEnabled(false);
    if (!Geocoder.isPresent()) {
      finishWith(address, null);
      return;
    }
    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
    if (Build.VERSION.SDK_INT >= 33) {
      geocoder.getFromLocationName(address, 1, new Geocoder.GeocodeListener() {
        @Override
        public void onGeocode(List<Address> addresses) {
          runOnUiThread(() -> finishWith(address, addresses.isEmpty() ? null : addresses.get(0)));
        }

        @Override
        public void onError(String errorMessage) {
          runOnUiThread(() -> finishWith(address, null));
        }
      });
    } else {
      new Thread(() -> {
        Address found = null;
        try {
          @SuppressWarnings("deprecation")
          List<Address> results = geocoder.getFromLocationName(address, 1);
          if (results != null && !results.isEmpty()) found = results.get(0);
        } catch (IOException e) {
          // no address found: the place keeps the typed text alone
        }
        Address result = found;
        runOnUiThread(() -> finishWith(address, result));
      }, "places-geocoder").start();
    }
  }

  private void finishWith(String address, Address found) {
    Intent data = new Intent().putExtra(Autocomplete.EXTRA_ADDRESS, address);
    if (found != null && found.hasLatitude() && found.hasLongitude()) {
      data.putExtra(Autocomplete.EXTRA_LATITUDE, found.getLatitude());
      data.putExtra(Autocomplete.EXTRA_LONGITUDE, found.getLongitude());
    }
    setResult(RESULT_OK, data);
    finish();
  }
}
