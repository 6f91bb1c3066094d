/*
 * Exception that carries an integer code along with its message.
 */
package com.meta.maps.core;

import X.Preconditions;
import X.StringTable2;

public final class MapsSdkError extends Exception {
  public final int code;

  public MapsSdkError(int code, String message) {
    super(message);
    Preconditions.checkNotNullArgument(message);
    this.code = code;
  }

  /**
   * A null CodedError gives code 0, and a missing message falls back to entry 7 of StringTable2,
   * so the message check in the main constructor gets a value.
   */
  public MapsSdkError(CodedError codedError) {
    this(
        codedError != null ? codedError.code : 0,
        (codedError != null && codedError.message != null) ? codedError.message :
          StringTable2.get(7));
  }

  public int getCode() {
    return this.code;
  }
}
