/*
 * Stand-in for the country model of the rilixtech country code picker library, which no registry
 * here serves. One country: ISO 3166 code, international calling code and display name.
 */
package com.rilixtech.widget.countrycodepicker;

public class Country {
  private final String iso;
  private final String phoneCode;
  private final String name;

  Country(String iso, String phoneCode, String name) {
    this.iso = iso;
    this.phoneCode = phoneCode;
    this.name = name;
  }

  /** Upper-case ISO 3166 region code, e.g. "IN". */
  public String getIso() {
    return iso;
  }

  /** Calling code without "+", e.g. "91". */
  public String getPhoneCode() {
    return phoneCode;
  }

  String getName() {
    return name;
  }
}
