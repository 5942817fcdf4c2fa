/*
 * Stand-in for the activity recognition API's ActivityTransition (play-services-location needs
 * Google Play services, absent here): one activity entered or left. Same constant values as the
 * real API.
 */
package com.google.android.gms.location;

public class ActivityTransition {
  public static final int ACTIVITY_TRANSITION_ENTER = 0;
  public static final int ACTIVITY_TRANSITION_EXIT = 1;

  private final int activityType;
  private final int transitionType;

  ActivityTransition(int activityType, int transitionType) {
    this.activityType = activityType;
    this.transitionType = transitionType;
  }

  public int getActivityType() {
    return activityType;
  }

  public int getTransitionType() {
    return transitionType;
  }

  public static class Builder {
    private int activityType = -1;
    private int transitionType = -1;

    public Builder setActivityType(int activityType) {
      this.activityType = activityType;
      return this;
    }

    public Builder setActivityTransition(int transition) {
      this.transitionType = transition;
      return this;
    }

    public ActivityTransition build() {
      if (activityType == -1) throw new IllegalStateException("Activity type not set.");
      if (transitionType == -1) throw new IllegalStateException("Activity transition type not set.");
      return new ActivityTransition(activityType, transitionType);
    }
  }
}
