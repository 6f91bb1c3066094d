/*
 * Mutable record of a token, id, label and active flag, with static helpers that copy between it
 * and SyncEntry. addRecord turns a record into a new entry appended to a collection; readRecord
 * takes the next entry from an iterator and appends the matching record. equals and hashCode both
 * cover all four fields.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class SyncRecord2 {
    public String token;
    public String id;
    public String label;
    public boolean active;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SyncRecord2)) {
                return false;
            } else {
                SyncRecord2 record = (SyncRecord2) other;
                if (!Preconditions.areEqual(this.id, record.id) || !Preconditions.areEqual(this.label, record.label) || !Preconditions.areEqual(this.token, record.token) || this.active != record.active) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The id hash seeds the label mix, then the token hash is added and the active flag is
        // mixed in last.
        int idHash = CollectionUtils4.hashStringValue(this.id);
        int mixed = (HashUtils3.hashStringMix(this.label, idHash) + HashUtils3.hashString(this.token)) * 31;
        return CollectionUtils4.mixBooleanHash(this.active, mixed);
    }

    public static void addRecord(SyncRecord2 record, AbstractCollection recordList) {
        String recordId = record.id;
        String recordLabel = record.label;
        String recordToken = record.token;
        boolean isEnabled = record.active;
        // id and label are checked for non-null; token is copied without a check.
        Preconditions.requireNonNull(recordId);
        Preconditions.requireNonNullValue(recordLabel);
        SyncEntry entry = new SyncEntry();
        entry.id = recordId;
        entry.label = recordLabel;
        entry.token = recordToken;
        entry.active = isEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        recordList.add(entry);
    }

    public static void readRecord(AbstractCollection records, Iterator iterator) {
        // Reads exactly one element, so the iterator must have another: an exhausted iterator
        // throws NoSuchElementException under the Iterator contract, and a non-SyncEntry element
        // throws ClassCastException.
        SyncEntry syncEntry = (SyncEntry) iterator.next();
        ChannelRepository repository = SpellingRules.spellingRules;
        String entryId = syncEntry.id;
        String entryLabel = syncEntry.label;
        String entryToken = syncEntry.token;
        boolean isEnabled = syncEntry.active;
        SyncRecord2 record = new SyncRecord2();
        record.id = entryId;
        record.label = entryLabel;
        record.token = entryToken;
        record.active = isEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        records.add(record);
    }
}
