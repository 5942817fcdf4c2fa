package com.gallevo.sdk.detection;

/** An exponential low-pass filter: each output keeps alpha of the last output. */
public class LowPassFilter {
  private final float alpha;
  private float[] output;

  public LowPassFilter(float alpha) {
    this.alpha = alpha;
  }

  public float[] filter(float[] input) {
    if (output == null || output.length != input.length) {
      output = input.clone();
      return output.clone();
    }
    for (int i = 0; i < input.length; i++) {
      output[i] = alpha * output[i] + (1 - alpha) * input[i];
    }
    return output.clone();
  }
}
