/*
 * Immutable per-trip scores and ratings for acceleration, braking, turning, speeding and phone
 * use, plus an overall score. The constructor sets them all once, keyed by the trip's timestamp.
 */
package com.gallevo.sdk.data;

/** A trip's scores (0..1) and ratings (1..5, -1 when not rated). */
public class TripInsight extends TimestampedPoint {
  public final double rapidAccelerationScore;
  public final int rapidAccelerationRating;
  public final double hardBrakeScore;
  public final int hardBrakeRating;
  public final double hardTurnScore;
  public final int hardTurnRating;
  public final double overSpeedingScore;
  public final int overSpeedingRating;
  public final double phoneUseScore;
  public final int phoneUseRating;
  public final double gallevoScore;

  /**
   * Arguments come in score-then-rating pairs, with timestamp last. An int rating passed where a
   * score goes still compiles by widening, so only the order keeps them apart.
   */
  public TripInsight(double rapidAccelerationScore, int rapidAccelerationRating, double hardBrakeScore,
      int hardBrakeRating, double hardTurnScore, int hardTurnRating, double overSpeedingScore,
      int overSpeedingRating, double phoneUseScore, int phoneUseRating, double gallevoScore, long timestamp) {
    this.rapidAccelerationScore = rapidAccelerationScore;
    this.rapidAccelerationRating = rapidAccelerationRating;
    this.hardBrakeScore = hardBrakeScore;
    this.hardBrakeRating = hardBrakeRating;
    this.hardTurnScore = hardTurnScore;
    this.hardTurnRating = hardTurnRating;
    this.overSpeedingScore = overSpeedingScore;
    this.overSpeedingRating = overSpeedingRating;
    this.phoneUseScore = phoneUseScore;
    this.phoneUseRating = phoneUseRating;
    this.gallevoScore = gallevoScore;
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {
    // Logs only the timestamp and the overall score.
    return "TripInsight{" + timestamp + ", score=" + gallevoScore + "}";
  }
}
