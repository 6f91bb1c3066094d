/*
 * Describes an entry by its record, first and last offsets, index and key.
 */
package app.ui;

public interface IndexedEntry {
    EntryRecord getRecord();

    long getFirstOffset();

    long getLastOffset();

    int getIndex();

    Object getKey();
}
