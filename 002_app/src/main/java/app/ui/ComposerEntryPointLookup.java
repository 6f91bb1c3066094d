/*
 * Maps a name to a ComposerEntryPoint by scanning the entries in order and taking the first whose
 * enum name matches. When no entry matches, it falls back to POST_COMPOSER, so the result is never
 * null.
 */
package app.ui;

import java.util.Iterator;

public abstract class ComposerEntryPointLookup {
  public static final ComposerEntryPoint fromName(String str) {
    ComposerEntryPoint composerEntryPoint;
    NullChecks.requireNonNull(str);
    Iterator it = ComposerEntryPoint.entries.iterator();
    while (true) {
      if (it.hasNext()) {
        composerEntryPoint = (ComposerEntryPoint) it.next();
        if (EnumMatchers.enumNameEquals(composerEntryPoint, str)) {
          break;
        }
      } else {
        composerEntryPoint = null;
        break;
      }
    }
    return composerEntryPoint == null ? ComposerEntryPoint.POST_COMPOSER : composerEntryPoint;
  }
}
