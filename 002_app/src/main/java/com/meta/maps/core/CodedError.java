/*
 * Pairs a numeric code with a message that is checked non-null; the success, cancelled, client,
 * network and server checks are native methods.
 */
package com.meta.maps.core;

import X.Preconditions;

public final class CodedError {
  public final int code;
  public final String message;

  public CodedError(int code, String message) {
    Preconditions.checkNotNullArgument(message);
    this.code = code;
    this.message = message;
  }

  public final native boolean isCancelled();

  public final native boolean isClientError();

  public final native boolean isNetworkError();

  public final native boolean isServerError();

  public final native boolean isSuccess();
}
