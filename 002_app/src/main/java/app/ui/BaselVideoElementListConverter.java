package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Splits a stored string on the U+241E character and parses each piece as JSON with
 * BaselVideoElementSerializer, keeping the successes in input order. An empty string gives the
 * shared EmptyList, and a null string throws on the equals call.
 */
public abstract class BaselVideoElementListConverter {
  public static final List deserializeList(java.lang.String value) {
      if (value.equals("")) {
        return EmptyList.INSTANCE;
      } else {
        final List split = StringUtils3.splitOn(value, new String[]{"\u241e"});
        ArrayList results = ComposerUtils.newArrayList();
          final Iterator iterator = split.iterator();

          while(iterator.hasNext()) {
            java.lang.String str = ComposerUtils.nextString(iterator);

            Object parsed;
            try {
              // Lets the IOException handler below compile.
              if (false) {
                throw (IOException) null;
              }
              // Only IOException is caught, so any other exception from parsing escapes and
              // abandons the whole list.
              parsed = JsonParseUtil.parse(BaselVideoElementSerializer.INSTANCE, str);
            } catch (IOException e) {
              DebugLogger.INSTANCE
                  .logWithCodeA("BaselVideoElementListConverter", "Failed to deserialize BaselVideoElementImpl from Clips draft", (Throwable)e);
              parsed = null;
            }

          // Failed pieces are skipped, so a result's index need not match its piece's index.
          if (null != parsed) {
              results.add(parsed);
            }
          }

        return results;
      }
    }
  }
