/*
 * Holds a key and two clashing values, and formats them into an exception for a duplicate-key
 * error.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class DuplicateEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    @NeverInline
    public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * For key "a" and values 1 and 2, the message is "Multiple entries with same key: a=1 and
     * a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        StringBuilder builder = ImageUrlFactory.newBuilder("Multiple entries with same key: ");
        Object entryKey = key;
        return CollectionUtils4.illegalArgument(builder.append(entryKey).append("=").append(firstValue).append(" and ").append(entryKey).append("=").append(secondValue)
                .toString());
    }
}
