/*
 * Integer ids for data-binding variables, with _all as 0 and the others numbered 1 to 5.
 */
package com.torronix;

public class BR {
  public static final int _all = 0;

  public static final int isVisible = 1;

  public static final int model = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;

  public static final int item = 5;
}
