/*
 * Groups a priority, a key and a replaceable owner with a sorted pending set and an entry list.
 * Equality covers priority, key, pending contents and owner.
 */
package app.ui;

import java.util.ArrayList;
import java.util.TreeSet;

/** Entry with a priority, a key and an owner. */
public final class PriorityEntry {
	public final int priority;
	public final String key;
	public EntryOwner owner;
	public final TreeSet pending;
	public final ArrayList entries;

	public PriorityEntry(final EntryOwner entryOwner, final String key, final int priority) {
		super();
		this.priority = priority;
		this.key = key;
		this.owner = entryOwner;
		this.pending = new TreeSet();
		this.entries = CollectionUtils4.newArrayList();
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			final PriorityEntry priorityEntry = (PriorityEntry) o;
			// The entries list plays no part in equality.
			return this.priority == priorityEntry.priority && this.key.equals(priorityEntry.key) && this.pending.equals(priorityEntry.pending) && this.owner.equals(priorityEntry.owner);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes priority * 31 with the key and then the owner. Leaving pending out still keeps
		// equal objects hashing alike, since they share these three values.
		int n = HashUtils3.hashStringWith(this.key, this.priority * 31);
		n = CollectionUtils4.hashWith(this.owner, n);
		return n;
	}
}
