/*
 * Turns a draft JSON string into ReframeItemMetadata. Null input returns null, and an IOException
 * during parsing is reported to ErrorReporter7 and also returns null.
 */
package app.ui;

import com.dalnera.unifieddatamodel.reframeitemmetadata.ReframeItemMetadata;

import java.io.IOException;

public abstract class ReframeItemMetadataConverter {
   public static final ReframeItemMetadata fromDraftJson(String json) {
      ReframeItemMetadata result = null;
      if (json != null) {
         IOException failure;
         parse: {
            ReframeItemMetadata parsed;
            try {
               JsonFactory factory = JsonFactory.INSTANCE;
               JsonParser2 parser = factory.createParser(json);
               // The parser is moved to the first token before the adapter reads the value.
               parser.nextToken();
               parsed = (ReframeItemMetadata)JsonFieldReader.readValue(parser, ReframeItemMetadataAdapter.INSTANCE);
            } catch (IOException e) {
               failure = e;
               // Breaking out of the labelled block skips the return below and goes on to the
               // error report after the block.
               break parse;
            }

            result = parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("ReframeItemMetadataConverter", "Failed to deserialize ReframeItemMetadata from ClipsDraft", failure);
      }

      return result;
   }
}
