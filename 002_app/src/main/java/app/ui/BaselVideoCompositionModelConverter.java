/*
 * Parses one JSON string into a BaselVideoCompositionModelImpl. Null input returns null without
 * parsing. An IOException is logged under the converter's tag and also turned into null, so
 * callers cannot tell missing data from unreadable data.
 */
package app.ui;

import com.dalnera.api.schemas.BaselVideoCompositionModelImpl;
import com.dalnera.api.schemas.BaselVideoCompositionModelImpl__JsonHelper;

import java.io.IOException;

public abstract class BaselVideoCompositionModelConverter {
  public static final BaselVideoCompositionModelImpl deserialize(java.lang.String value) {
      if ((value != null)) {
        try {
          // Lets the IOException handler below compile.
          if (false) {
            throw (IOException) null;
          }
          return (BaselVideoCompositionModelImpl)JsonParseUtil.parse(BaselVideoCompositionModelImpl__JsonHelper.INSTANCE, value);
        } catch (IOException e) {
          DebugLogger.INSTANCE
              .logWithCodeA("BaselVideoCompositionModelConverter", "Failed to deserialize BaselVideoCompositionModelImpl from ClipsDraft", (Throwable)e);
          return null;
        }
      } else {
        return null;
      }
    }
  }
