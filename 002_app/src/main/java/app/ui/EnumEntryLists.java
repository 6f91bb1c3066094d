/*
 * Builds EnumEntries lists once at class load over every constant of FirstEntryType and
 * SecondEntryType, in the order values() returns them.
 */
package app.ui;

import kotlin.enums.EnumEntries;

public abstract class EnumEntryLists {
    public static final EnumEntries firstEntries;
    public static final EnumEntries secondEntries;

    static {
        FirstEntryType[] values = FirstEntryType.values();
        Preconditions.requireNonNull(values);
        firstEntries = EnumEntryFactory.entriesOf(values);
        SecondEntryType[] values2 = SecondEntryType.values();
        Preconditions.requireNonNull(values2);
        secondEntries = EnumEntryFactory.entriesOf(values2);
    }
}
