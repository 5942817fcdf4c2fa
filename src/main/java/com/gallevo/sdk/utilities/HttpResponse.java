package com.gallevo.sdk.utilities;

/**
 * A reply of the SDK's servers: the status code (99 when offline, -1 when the request failed), the
 * body of a successful reply and the body of an error reply.
 */
public class HttpResponse {
  public final int statusCode;
  public byte[] body;
  public final byte[] errorBody;

  public HttpResponse(int statusCode, byte[] body, byte[] errorBody) {
    this.statusCode = statusCode;
    this.body = body;
    this.errorBody = errorBody;
  }

  /** The body, under the name the classifiers use. */
  public byte[] getBytes() {
    return body;
  }
}
