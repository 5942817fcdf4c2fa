/*
 * Holds an immutable outcome of an operation; the two factories build the usual success and
 * failure shapes.
 */
package com.gallevo.sdk;

/**
 * The outcome of an SDK operation: success, or the error code and message of the failure.
 */
public class GallevoOperationResult {
  private final boolean success;
  private final GallevoErrorCode errorCode;
  private final String errorMessage;

  public GallevoOperationResult(boolean success, GallevoErrorCode errorCode, String errorMessage) {
    this.success = success;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public static GallevoOperationResult success() {
    // Success pairs with the NONE code here, although the public constructor accepts any
    // combination.
    return new GallevoOperationResult(true, GallevoErrorCode.NONE, "");
  }

  public static GallevoOperationResult failure(GallevoErrorCode errorCode, String errorMessage) {
    // The code and message are stored as they are given.
    return new GallevoOperationResult(false, errorCode, errorMessage);
  }

  public boolean isSuccess() {
    return success;
  }

  public GallevoErrorCode getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
