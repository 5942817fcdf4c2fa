/*
 * Stand-in for the Cyanea theme engine (com.jaredrummler.cyanea; the app built it as a module, of
 * which only its BuildConfig is in the tree): keeps the app's theme colours (primary, accent,
 * background) in SharedPreferences and recreates an activity so that it picks up a change.
 */
package com.jaredrummler.cyanea;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

public final class Cyanea {
  private static final String PREFERENCES = "cyanea";
  private static final String PRIMARY = "primary";
  private static final String ACCENT = "accent";
  private static final String BACKGROUND = "background";

  private static Cyanea instance;

  private final SharedPreferences preferences;
  private final Resources resources;

  private Cyanea(SharedPreferences preferences, Resources resources) {
    this.preferences = preferences;
    this.resources = resources;
  }

  /** Called once, from Application.onCreate. */
  public static void init(Application application, Resources resources) {
    instance = new Cyanea(application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE), resources);
  }

  public static Cyanea getInstance() {
    if (instance == null) throw new IllegalStateException("Cyanea.init was not called");
    return instance;
  }

  public Editor edit() {
    return new Editor();
  }

  /** Collects colour changes; apply() stores them. */
  public final class Editor {
    private final SharedPreferences.Editor changes = preferences.edit();

    public Editor primary(int color) {
      changes.putInt(PRIMARY, color);
      return this;
    }

    public Editor accent(int color) {
      changes.putInt(ACCENT, color);
      return this;
    }

    /** The background colour, read from a colour resource. */
    public Editor backgroundResource(int colorRes) {
      return background(resources.getColor(colorRes, null));
    }

    public Editor background(int color) {
      changes.putInt(BACKGROUND, color);
      return this;
    }

    public Recreator apply() {
      changes.apply();
      return new Recreator();
    }
  }

  /** Recreates an activity after the colours changed. */
  public static final class Recreator {
    private Recreator() {
    }

    /**
     * After delayMillis, on the main thread, recreates the activity (smooth: restarts it with a
     * cross-fade), then runs onRecreated. Nothing happens if the activity is finishing by then.
     */
    public void recreate(Activity activity, long delayMillis, boolean smooth, Runnable onRecreated) {
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (smooth) {
          activity.startActivity(activity.getIntent());
          activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
          activity.finish();
        } else {
          activity.recreate();
        }
        onRecreated.run();
      }, delayMillis);
    }
  }
}
