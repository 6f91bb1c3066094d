/*
 * Turns a draft JSON string into cover photo metadata. Null input gives null, and an IOException
 * while parsing is reported to ErrorReporter7 and also gives null.
 */
package app.ui;

import java.io.IOException;

public abstract class SchematizedClipsCoverPhotoMetadataConverter {
   public static final SchematizedClipsCoverPhotoMetadata fromDraftJson(String json) {
      SchematizedClipsCoverPhotoMetadata result = null;
      if (json != null) {
         IOException failure;
         parse: {
            SchematizedClipsCoverPhotoMetadata parsed;
            try {
               // A helper creates the parser here, and no explicit nextToken call comes before
               // readValue.
               JsonParser2 parser = JsonFieldReader.createParser(json);
               parsed = (SchematizedClipsCoverPhotoMetadata)JsonFieldReader.readValue(parser, CoverPhotoMetadataAdapter.INSTANCE);
            } catch (IOException e) {
               failure = e;
               // The break skips the return and falls through to the error report.
               break parse;
            }

            result = parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("SchematizedClipsCoverPhotoMetadataConverter", "Failed to deserialize SchematizedClipsCoverPhotoMetadata from ClipsDraft", failure);
      }

      return result;
   }
}
