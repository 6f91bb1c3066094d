/*
 * An IOException with public statusCode, errorCode and errorDetail fields that the constructor
 * leaves unset.
 */
package app.ui;

import java.io.IOException;

public final class ResponseException2 extends IOException {
   public int statusCode;
   public String errorCode;
   public String errorDetail;

   public ResponseException2(String message) {
      super(message);
   }
}
