/*
 * Maps a stored name to a DraftQuery through BY_NAME, falling back to CLIPS for null or unknown
 * names.
 */
package app.ui;

public abstract class DraftTypeConverter {
  public static final DraftQuery fromString(String value) {
      DraftQuery query;
      if (value != null) {
        query = (DraftQuery)DraftQuery.BY_NAME.get(value);
        if (query != null) {
          return query;
        }
      }

      query = DraftQuery.CLIPS;
      return query;
    }
  }
