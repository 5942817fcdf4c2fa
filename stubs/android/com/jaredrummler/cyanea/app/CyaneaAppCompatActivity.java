/*
 * Stand-in for Cyanea's CyaneaAppCompatActivity (com.jaredrummler.cyanea; the app built it as a
 * module, of which only its BuildConfig is in the tree): an AppCompatActivity that gives its
 * subclasses the app's Cyanea.
 */
package com.jaredrummler.cyanea.app;

import androidx.appcompat.app.AppCompatActivity;
import com.jaredrummler.cyanea.Cyanea;

public class CyaneaAppCompatActivity extends AppCompatActivity {
  public Cyanea getCyanea() {
    return Cyanea.getInstance();
  }
}
