/*
 * Stand-in for the rilixtech country code picker library (CountryCodePicker), which no registry
 * here serves. A LinearLayout that shows the selected country (flag and calling code) and, on a
 * click, lets the user pick another country from a list. The countries and their calling codes
 * come from libphonenumber-android's calling-code table (built into its classes, so none of its
 * metadata assets is read), their names from java.util.Locale.
 */
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryCodePicker extends LinearLayout {

  /** Told when the user picks a country from the list (not when code sets one). */
  public interface OnCountryChangeListener {
    void onCountrySelected(Country selectedCountry);
  }

  private static PhoneNumberUtil phoneNumberUtil;
  /** Every country by ISO code, in name order. */
  private static Map<String, Country> countries;
  private static volatile List<String> preferredIsoCodes = Collections.emptyList();
  private static volatile boolean showOnlyPreferredCountries;

  private final TextView selectedView;
  private final Country defaultCountry;
  private Country selectedCountry;
  private OnCountryChangeListener onCountryChangeListener;

  public CountryCodePicker(Context context) {
    this(context, null);
  }

  public CountryCodePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    selectedView = new TextView(context);
    addView(selectedView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    loadCountries(context);
    defaultCountry = findDefaultCountry(context);
    showCountry(defaultCountry);
    // setOnClickListener makes the view clickable; setClickable(false) later turns the list off
    setOnClickListener(v -> {
      if (isClickable()) showCountryList();
    });
  }

  /** The countries to list first, as ISO codes separated by commas (e.g. "IN,KW"). */
  public static void setCountryPreference(String isoCodes) {
    List<String> codes = new ArrayList<>();
    if (isoCodes != null) {
      for (String code : isoCodes.split(",")) {
        String iso = code.trim().toUpperCase(Locale.ROOT);
        if (!iso.isEmpty() && !codes.contains(iso)) codes.add(iso);
      }
    }
    preferredIsoCodes = Collections.unmodifiableList(codes);
  }

  /** Whether the list holds the preferred countries only (when any of them is known). */
  public static void setShowOnlyPreferredCountries(boolean showOnly) {
    showOnlyPreferredCountries = showOnly;
  }

  public int getSelectedCountryCodeAsInt() {
    return Integer.parseInt(selectedCountry.getPhoneCode());
  }

  public String getSelectedCountryNameCode() {
    return selectedCountry.getIso();
  }

  public String getSelectedCountryCode() {
    return selectedCountry.getPhoneCode();
  }

  public String getDefaultCountryCodeWithPlus() {
    return "+" + defaultCountry.getPhoneCode();
  }

  public String getDefaultCountryNameCode() {
    return defaultCountry.getIso();
  }

  /** Selects the country with this ISO code; an unknown code leaves the selection as it is. */
  public void setCountryForNameCode(String isoCode) {
    Country country = isoCode == null ? null : countries.get(isoCode.trim().toUpperCase(Locale.ROOT));
    if (country != null) showCountry(country);
  }

  /**
   * Selects a country with this calling code: the selected one if it has it, else the first
   * preferred one, else the code's main region. An unknown code leaves the selection as it is.
   */
  public void setCountryForPhoneCode(int phoneCode) {
    String code = String.valueOf(phoneCode);
    if (selectedCountry.getPhoneCode().equals(code)) return;
    for (Country country : preferredCountries()) {
      if (country.getPhoneCode().equals(code)) {
        showCountry(country);
        return;
      }
    }
    for (String region : phoneNumberUtil.getRegionCodesForCountryCode(phoneCode)) {
      Country country = countries.get(region);
      if (country != null) {
        showCountry(country);
        return;
      }
    }
  }

  public void setTypeFace(Typeface typeface) {
    selectedView.setTypeface(typeface);
  }

  public void setOnCountryChangeListener(OnCountryChangeListener listener) {
    onCountryChangeListener = listener;
  }

  private void showCountry(Country country) {
    selectedCountry = country;
    selectedView.setText(flag(country.getIso()) + " +" + country.getPhoneCode());
  }

  private void showCountryList() {
    List<Country> shown = new ArrayList<>(preferredCountries());
    if (shown.isEmpty() || !showOnlyPreferredCountries) {
      for (Country country : countries.values()) {
        if (!shown.contains(country)) shown.add(country);
      }
    }
    CharSequence[] items = new CharSequence[shown.size()];
    for (int i = 0; i < items.length; i++) {
      Country country = shown.get(i);
      items[i] = flag(country.getIso()) + " " + country.getName() + " (+" + country.getPhoneCode() + ")";
    }
    new AlertDialog.Builder(getContext())
        .setItems(items, (dialog, which) -> {
          Country picked = shown.get(which);
          showCountry(picked);
          if (onCountryChangeListener != null) onCountryChangeListener.onCountrySelected(picked);
        })
        .show();
  }

  private static List<Country> preferredCountries() {
    List<Country> preferred = new ArrayList<>();
    for (String iso : preferredIsoCodes) {
      Country country = countries.get(iso);
      if (country != null) preferred.add(country);
    }
    return preferred;
  }

  /** The first preferred country when only those are shown, else the device's, else the first. */
  private static Country findDefaultCountry(Context context) {
    if (showOnlyPreferredCountries) {
      List<Country> preferred = preferredCountries();
      if (!preferred.isEmpty()) return preferred.get(0);
    }
    String deviceRegion = context.getResources().getConfiguration().getLocales().get(0).getCountry();
    Country country = countries.get(deviceRegion.toUpperCase(Locale.ROOT));
    return country != null ? country : countries.values().iterator().next();
  }

  /** Builds the country table once, from the calling codes libphonenumber knows. */
  private static synchronized void loadCountries(Context context) {
    if (countries != null) return;
    phoneNumberUtil = PhoneNumberUtil.createInstance(context.getApplicationContext());
    Locale displayLocale = context.getResources().getConfiguration().getLocales().get(0);
    List<Country> list = new ArrayList<>();
    for (int callingCode : phoneNumberUtil.getSupportedCallingCodes()) {
      for (String region : phoneNumberUtil.getRegionCodesForCountryCode(callingCode)) {
        if (PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region)) continue;
        String name = new Locale("", region).getDisplayCountry(displayLocale);
        list.add(new Country(region, String.valueOf(callingCode), name));
      }
    }
    Collator collator = Collator.getInstance(displayLocale);
    list.sort((a, b) -> collator.compare(a.getName(), b.getName()));
    Map<String, Country> byIso = new LinkedHashMap<>();
    for (Country country : list) byIso.put(country.getIso(), country);
    countries = Collections.unmodifiableMap(byIso);
  }

  /** The flag emoji of a two-letter region code (regional indicator symbols). */
  private static String flag(String iso) {
    StringBuilder flag = new StringBuilder();
    for (char c : iso.toCharArray()) flag.appendCodePoint(0x1F1E6 + (c - 'A'));
    return flag.toString();
  }
}
