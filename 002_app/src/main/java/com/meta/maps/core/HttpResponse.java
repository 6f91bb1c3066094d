/*
 * Immutable holder of an HTTP status code, status line and IOBuf body; the status line and body
 * are null-checked before they are stored.
 */
package com.meta.maps.core;

import X.Preconditions;

public final class HttpResponse {
  public final int statusCode;
  public final String statusLine;
  public final IOBuf body;

  public HttpResponse(int statusCode, String statusLine, IOBuf body) {
    Preconditions.checkNotNullArgument(statusLine);
    Preconditions.checkNotNullValue(body);
    this.statusCode = statusCode;
    this.statusLine = statusLine;
    this.body = body;
  }
}
