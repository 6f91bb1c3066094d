/*
 * Builds the ContentType entries once, during class initialization, from the array that values()
 * returns after a non-null check.
 */
package app.ui;

import kotlin.enums.EnumEntries;

public abstract class EnumEntriesHolder3 {
    public static final EnumEntries entries;

    static {
        ContentType[] values = ContentType.values();
        Preconditions.requireNonNull(values);
        entries = EnumEntriesFactory.of(values);
    }
}
