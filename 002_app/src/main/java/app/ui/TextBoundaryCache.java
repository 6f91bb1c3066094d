/*
 * State for text boundary lookup: a map cache, an iterator over the empty string, current and
 * fallback locales, and a BreakIterator.
 */
package app.ui;

import java.text.BreakIterator;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.Locale;

public final class TextBoundaryCache {
    public final HashMap cache = ModelHelpers.newHashMap();
    public final StringCharacterIterator emptyIterator = new StringCharacterIterator("");
    public Locale locale;
    public Locale fallbackLocale;
    public BreakIterator boundaryIterator;
}
