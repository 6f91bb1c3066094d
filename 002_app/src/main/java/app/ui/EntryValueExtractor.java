/*
 * Value extractor that casts its input to Map.Entry and returns that entry's value.
 */
package app.ui;

import java.util.Map;

public final class EntryValueExtractor extends AbstractValueExtractor {
    @Override
    public final Object extractValue(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
