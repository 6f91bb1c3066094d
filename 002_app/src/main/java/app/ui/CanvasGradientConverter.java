/*
 * Reads a SegmentSubject from a JSON string via JsonFieldReader and CanvasGradientSerializer. Null
 * input returns null, and an IOException is logged and also yields null. A result of another type
 * fails the cast with an uncaught ClassCastException.
 */
package app.ui;

import java.io.IOException;

public abstract class CanvasGradientConverter {
  public static final SegmentSubject deserialize(String value) {
      if ((value != null)) {
        try {
          // Lets the IOException handler below compile.
          if (false) {
            throw (IOException) null;
          }
          return (SegmentSubject)JsonFieldReader.readValue(JsonFieldReader.createParser(value), CanvasGradientSerializer.INSTANCE);
        } catch (IOException e) {
          DebugLogger.INSTANCE
              .logWithCodeA("CanvasGradientConverter", "Failed to deserialize CanvasGradient from ClipsDraft", (Throwable)e);
          return null;
        }
      } else {
        return null;
      }
    }
  }
