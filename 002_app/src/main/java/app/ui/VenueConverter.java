/*
 * Turns a draft JSON string into a Venue by parsing a LocationDict and wrapping it. Null input, a
 * null parse result or an IOException all give null, and only the IOException is reported to
 * ErrorReporter7.
 */
package app.ui;

import com.dalnera.api.schemas.LocationDict;
import com.dalnera.model.venue.Venue;

import java.io.IOException;

public abstract class VenueConverter {
   public static final Venue fromDraftJson(String json) {
      Venue result = null;
      if (json != null) {
         IOException failure;
         parse: {
            try {
               JsonFactory factory = JsonFactory.INSTANCE;
               JsonParser2 parser = factory.createParser(json);
               // The parser is moved to the first token before the location parser reads from it.
               parser.nextToken();
               LocationDict location = (LocationDict)LocationDictParser.INSTANCE.parseFromJsonParser(parser);
               // A null LocationDict leaves result null and reports nothing, so callers cannot
               // tell it apart from null input.
               if (location != null) {
                  Venue venue = new Venue(location);
                  result = venue;
               }
            } catch (IOException e) {
               failure = e;
               // The break skips the return and goes on to the error report.
               break parse;
            }

            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("VenueConverter", "Failed to deserialize Venue from ClipsDraft", failure);
      }

      return result;
   }
}
