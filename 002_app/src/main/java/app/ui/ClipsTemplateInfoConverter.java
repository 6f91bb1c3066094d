/*
 * Parses a JSON string into a ClipsTemplateInfoImpl with ClipsTemplateInfoSerializer. Null input
 * skips parsing and returns null. An IOException is logged and also returns null, while any other
 * exception from parsing reaches the caller.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsTemplateInfoImpl;

import java.io.IOException;

public abstract class ClipsTemplateInfoConverter {
  public static final ClipsTemplateInfoImpl deserialize(String value) {
      if ((value != null)) {
        try {
          // Lets the IOException handler below compile.
          if (false) {
            throw (IOException) null;
          }
          return (ClipsTemplateInfoImpl)JsonParseUtil.parse(ClipsTemplateInfoSerializer.INSTANCE, value);
        } catch (IOException e) {
          DebugLogger.INSTANCE
              .logWithCodeA("ClipsTemplateInfoConverter", "Failed to deserialize ClipsTemplateInfo from ClipsDraft", (Throwable)e);
          return null;
        }
      } else {
        return null;
      }
    }
  }
