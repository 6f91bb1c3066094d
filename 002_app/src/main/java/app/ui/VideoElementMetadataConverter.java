/*
 * Turns a draft JSON string into VideoElementMetadata. Null input gives null, and an IOException
 * while parsing is reported to ErrorReporter7 and also gives null.
 */
package app.ui;

import java.io.IOException;

public abstract class VideoElementMetadataConverter {
   public static final VideoElementMetadata fromDraftJson(String json) {
      VideoElementMetadata result = null;
      if (json != null) {
         IOException failure;
         parse: {
            Object parsed;
            try {
               // JsonParseUtil creates the parser itself from the adapter and the raw string.
               parsed = JsonParseUtil.parse(VideoElementMetadataAdapter.INSTANCE, json);
            } catch (IOException e) {
               failure = e;
               break parse;
            }

            result = (VideoElementMetadata)parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("VideoElementMetadataConverter", "Failed to deserialize VideoElementMetadata from ClipsDraft", failure);
      }

      return result;
   }
}
