/*
 * Turns a draft JSON string into TrialParams. Null input gives null, and an IOException while
 * parsing is reported to ErrorReporter7 and also gives null.
 */
package app.ui;

import java.io.IOException;

public abstract class TrialParamsConverter {
   public static final TrialParams fromDraftJson(String json) {
      TrialParams result = null;
      if (json != null) {
         IOException failure;
         parse: {
            TrialParams parsed;
            try {
               JsonFactory factory = JsonFactory.INSTANCE;
               JsonParser2 parser = factory.createParser(json);
               // The parser is moved to the first token before TrialParamsParser reads from it.
               parser.nextToken();
               parsed = (TrialParams)TrialParamsParser.INSTANCE.parseFromJsonParser(parser);
            } catch (IOException e) {
               failure = e;
               // The break skips the return and goes on to the error report.
               break parse;
            }

            result = parsed;
            return result;
         }

         ErrorReporter7.INSTANCE.logWithCodeA("TrialParamsConverter", "Failed to deserialize TrialParams from ClipsDraft", failure);
      }

      return result;
   }
}
