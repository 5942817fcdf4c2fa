/*
 * Stand-in for the native detector library (cdetectorlib: a SWIG/JNI binding whose native code is
 * not available anywhere here): the trip scorer. The library's scoring
 * models are native; this one scores each kind of event by how often it happened per 100 km:
 * 1.0 with none, down to 0.0 at 10 or more, rated 1 (worst) to 5 (best). The trip score is the mean
 * of the five.
 */
package com.gallevo.sdk.cdetectorlib;

public class CTripScorer {
  public static class Config {
    private CLoggerConfig loggerConfig;

    public void setLoggerConfig(CLoggerConfig loggerConfig) {
      this.loggerConfig = loggerConfig;
    }
  }

  public static class Result {
    private final double[] scores;

    Result(double[] scores) {
      this.scores = scores;
    }

    public double getAccelerationScore() { return scores[0]; }
    public int getAccelerationRating() { return rating(scores[0]); }
    public double getHardBrakeScore() { return scores[1]; }
    public int getHardBrakeRating() { return rating(scores[1]); }
    public double getHardTurnScore() { return scores[2]; }
    public int getHardTurnRating() { return rating(scores[2]); }
    public double getSpeedingScore() { return scores[3]; }
    public int getSpeedingRating() { return rating(scores[3]); }
    public double getPhoneUseScore() { return scores[4]; }
    public int getPhoneUseRating() { return rating(scores[4]); }

    public double getTripScore() {
      double sum = 0;
      for (double score : scores) {
        sum += score;
      }
      return sum / scores.length;
    }

    private static int rating(double score) {
      return Math.max(1, (int) Math.ceil(score * 5));
    }
  }

  private final Config config;

  public CTripScorer(Config config) {
    this.config = config;
  }

  public Result scoreTrip(CTripInfo tripInfo, CEventDataList events) {
    int[] counts = new int[5];
    for (int i = 0; i < events.size(); i++) {
      CEventList list = events.get(i).getEvents();
      for (int j = 0; j < list.size(); j++) {
        int kind = kind(list.get(j).getEventType());
        if (kind >= 0) {
          counts[kind]++;
        }
      }
    }
    double hundredKm = Math.max(tripInfo.distance, 1.0) / 100000.0;
    double[] scores = new double[5];
    for (int k = 0; k < 5; k++) {
      scores[k] = Math.max(0.0, 1.0 - counts[k] / hundredKm / 10.0);
    }
    if (config.loggerConfig != null && config.loggerConfig.sink != null) {
      config.loggerConfig.sink.log(LogLevel.LOGLEVEL_INFO, "Scored trip of " + tripInfo.distance + " m");
    }
    return new Result(scores);
  }

  private static int kind(NativeEventType type) {
    if (type == null) {
      return -1;
    }
    switch (type) {
      case RAPID_ACCELERATION: return 0;
      case HARD_BRAKE: return 1;
      case HARD_TURN: return 2;
      case SPEEDING: return 3;
      case PHONE_USE:
      case PHONE_TAP: return 4;
      default: return -1;
    }
  }
}
