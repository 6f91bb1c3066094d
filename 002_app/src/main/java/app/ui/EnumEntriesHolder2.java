/*
 * Builds an EnumEntries of every ComposerToolType value once at class initialization, after
 * checking that the values array is non-null.
 */
package app.ui;

import kotlin.enums.EnumEntries;

public abstract class EnumEntriesHolder2 {
    public static final EnumEntries entries;

    static {
        ComposerToolType[] types = ComposerToolType.values();
        Preconditions.requireNonNull(types);
        entries = EnumEntryFactory.create(types);
    }


}
