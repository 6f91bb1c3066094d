/*
 * Turns a draft JSON string into timeline settings. Null input gives null, and an IOException
 * while parsing is reported to ErrorReporter7 and also gives null.
 */
package app.ui;

import java.io.IOException;

public abstract class SchematizedClipsTimelineSettingsConverter {
   public static final SchematizedClipsTimelineSettings fromDraftJson(String json) {
      SchematizedClipsTimelineSettings result = null;
      if (json != null) {
         IOException failure;
         parse: {
            SchematizedClipsTimelineSettings parsed;
            try {
               // The parser comes from a helper, with no explicit nextToken call before the
               // adapter reads the value.
               JsonParser2 parser = JsonFieldReader.createParser(json);
               parsed = (SchematizedClipsTimelineSettings)JsonFieldReader.readValue(parser, TimelineSettingsAdapter.INSTANCE);
            } catch (IOException e) {
               failure = e;
               // The break skips the return and reaches the error report.
               break parse;
            }

            result = parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("SchematizedClipsTimelineSettingsConverter", "Failed to deserialize SchematizedClipsTimelineSettings from ClipsDraft", failure);
      }

      return result;
   }
}
