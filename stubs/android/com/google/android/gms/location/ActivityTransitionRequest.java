/*
 * Stand-in for the activity recognition API's ActivityTransitionRequest (play-services-location
 * needs Google Play services, absent here): the transitions wanted.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTransitionRequest {
  private final List<ActivityTransition> transitions;

  public ActivityTransitionRequest(List<ActivityTransition> transitions) {
    this.transitions = Collections.unmodifiableList(new ArrayList<>(transitions));
  }

  /** Stand-in only: the transitions wanted. */
  public List<ActivityTransition> getTransitions() {
    return transitions;
  }
}
