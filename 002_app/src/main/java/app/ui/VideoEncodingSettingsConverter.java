/*
 * Turns a draft JSON string into VideoEncodingSettings. Null input gives null, and an IOException
 * while parsing is reported to ErrorReporter7 and also gives null.
 */
package app.ui;

import java.io.IOException;

public abstract class VideoEncodingSettingsConverter {
   public static final VideoEncodingSettings fromDraftJson(String json) {
      VideoEncodingSettings result = null;
      if (json != null) {
         IOException failure;
         parse: {
            VideoEncodingSettings parsed;
            try {
               JsonFactory factory = JsonFactory.INSTANCE;
               JsonParser2 parser = factory.createParser(json);
               // The parser is moved to the first token before VideoEncodingSettingsParser reads
               // from it.
               parser.nextToken();
               parsed = (VideoEncodingSettings)VideoEncodingSettingsParser.INSTANCE.parseFromJsonParser(parser);
            } catch (IOException e) {
               failure = e;
               // The break skips the return and goes on to the error report.
               break parse;
            }

            result = parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("VideoEncodingSettingsConverter", "Failed to deserialize VideoEncodingSettings from ClipsDraft", failure);
      }

      return result;
   }
}
