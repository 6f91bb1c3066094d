/*
 * Formats a key by returning the CharSequence stored for it in entries, which must be set first.
 */
package app.ui;

import java.util.Map;

public final class StringMapLookup implements Formatter2 {
  public Map entries;

  @Override
  public final CharSequence format(String key) {
    return (CharSequence) this.entries.get(key);
  }
}
