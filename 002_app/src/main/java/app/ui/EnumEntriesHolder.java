/*
 * Holds the entries of EntryType, built once when the class first loads.
 */
package app.ui;

import kotlin.enums.EnumEntries;

public abstract class EnumEntriesHolder {
   public static final EnumEntries entries = EnumEntryFactory.of(EntryType.values());
}
