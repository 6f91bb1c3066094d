/*
 * Reads a SupplementaryInfo from a JSON string by creating a token parser and handing it to
 * SupplementaryInfoJsonParser. Null input, or an IOException after it is logged, gives null.
 */
package app.ui;

import java.io.IOException;

public abstract class BioProductConverter {
  public static final SupplementaryInfo deserialize(String value) {
      if ((value != null)) {
        try {
          // Lets the IOException handler below compile.
          if (false) {
            throw (IOException) null;
          }
          final JsonTokenParser parser = JsonWriterFactory.INSTANCE.createParser(value);
          // Moves the parser onto the string's first token before the object parser reads from it.
          parser.nextToken();
          return (SupplementaryInfo)SupplementaryInfoJsonParser.INSTANCE.parseFromJsonParser(parser);
        } catch (IOException e) {
          DebugLogger.INSTANCE
              .logWithCodeA("BioProductConverter", "Failed to deserialize UpcomingEvent from ClipsDraft", (Throwable)e);
          return null;
        }
      } else {
        return null;
      }
    }
  }
