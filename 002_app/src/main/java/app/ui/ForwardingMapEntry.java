/*
 * Wraps another Map.Entry and forwards key and value reads, equals and hashCode to it. Writing a
 * value first records the key with the new value as an ImmutableEntry in the entries of a holder
 * reached through ownerHolder, then writes through to the wrapped entry.
 */
package app.ui;

import com.google.common.collect.ImmutableEntry;

import java.util.Map;

public final class ForwardingMapEntry extends AbstractForwardingEntry implements Map.Entry {
    public ReminderEntryOwner ownerHolder;

    public Map.Entry delegate;

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    public ForwardingMapEntry() {
        super(0);
    }

    public ForwardingMapEntry(ReminderEntryOwner entryOwner, Map.Entry entry) {
        super(0);
        this.delegate = entry;
        this.ownerHolder = entryOwner;
    }

    @Override
    public final boolean equals(Object other) {

        return this.delegate.equals(other);
    }

    @Override
    public final Object getKey() {

        return this.delegate.getKey();
    }

    @Override
    public final Object getValue() {

        return this.delegate.getValue();
    }

    @Override
    public final int hashCode() {

        return this.delegate.hashCode();
    }

    @Override
    public final Object setValue(Object value) {

        // The cast assumes ownerHolder.parent is a ReminderEntrySet; the result of addEntry goes
        // to Assertions.assertTrue before the delegate's value is changed, and the delegate's
        // previous value is what gets returned.
        ReminderEntryHolder holder = ((ReminderEntrySet) this.ownerHolder.parent).holder;
        Object key = getKey();
        ImmutableEntry obj = new ImmutableEntry(key, value);
        Assertions.assertTrue(holder.entries.addEntry(obj));

        return this.delegate.setValue(value);
    }
}
