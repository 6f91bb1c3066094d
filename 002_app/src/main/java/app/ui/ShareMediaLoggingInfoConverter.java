/*
 * Turns a draft JSON string into ShareMediaLoggingInfo. Null input gives null, and an IOException
 * while parsing is reported to ErrorReporter7 and also gives null.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.analytics.common.ShareMediaLoggingInfo;

import java.io.IOException;

public abstract class ShareMediaLoggingInfoConverter {
   public static final ShareMediaLoggingInfo fromDraftJson(String json) {
      ShareMediaLoggingInfo result = null;
      if (json != null) {
         IOException failure;
         parse: {
            ShareMediaLoggingInfo parsed;
            try {
               // JsonParseUtil creates the parser itself and takes the adapter and the raw string
               // directly.
               Object value = JsonParseUtil.parse(ShareMediaLoggingInfoAdapter.INSTANCE, json);
               parsed = (ShareMediaLoggingInfo)value;
            } catch (IOException e) {
               failure = e;
               // The break skips the return and goes on to the error report.
               break parse;
            }

            result = parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("ShareMediaLoggingInfoConverter", "Failed to deserialize ShareMediaLoggingInfo from Clips draft.", failure);
      }

      return result;
   }
}
