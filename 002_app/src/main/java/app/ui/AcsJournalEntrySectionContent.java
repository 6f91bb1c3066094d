/*
 * Describes a journal-entry section by a fixed type key and four flags that are always false;
 * equality, hashing and text form depend only on entries.
 */
package app.ui;

import java.util.List;

public final class AcsJournalEntrySectionContent implements SectionContent {
    /**
     * Must be set before hashCode is called, since hashCode calls it directly and a null value
     * throws.
     */
    public List entries;
    /**
     * Takes no part in equals, hashCode or toString, so two sections that differ only here compare
     * equal.
     */
    public List extraEntries;

    @Override
    public String getSectionType() {
        return "acs_journal_entry";
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AcsJournalEntrySectionContent) && Preconditions.areEqual(this.entries, ((AcsJournalEntrySectionContent) obj).entries);
        }
        return true;
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    public String toString() {
        return ChangeTracker.formatWithLabel("AcsJournalEntrySectionContent(entries=", this.entries);
    }
}
