/*
 * Holds an immutable shelf record with value-based equals and hashCode. The stored fields are a
 * title, key, subtitle, board, item list, extras map, timestamp, owner and description. Parameter
 * names do not match field names. display becomes subtitle, sortKey becomes description, mediaRefs
 * becomes items, metadata becomes extras and action becomes owner. create validates title, display
 * and board, then delegates to the constructor, which validates key and display.
 */
package app.ui;

import java.util.List;

public final class ShelfData {

	public final String title;
	public final String key;
	public final BoardData board;
	public final java.util.Map extras;
	public final String subtitle;
	public final long timestamp;
	public final ActionTarget2 owner;
	public final String description;
	public final List items;

	public ShelfData(ActionTarget2 action, BoardData board, String title, String key, String display,
	          String sortKey, List mediaRefs, java.util.Map metadata,
	          long timestamp) {
		Preconditions.requireNonNullValue(key);
		Preconditions.requireNonNullObject(display);
		this.title = title;
		this.key = key;
		this.subtitle = display;
		this.items = mediaRefs;
		this.board = board;
		this.extras = metadata;
		this.timestamp = timestamp;
		this.owner = action;
		this.description = sortKey;
	}

	public static final ShelfData create(ActionTarget2 action, BoardData board, String title, String key,
	                              String display, String sortKey, List items,
	                              java.util.Map metadata, long timestamp) {
		Preconditions.requireNonNull(title);
		Preconditions.requireNonNullObject(display);
		Preconditions.requireNonNullValueOf(board);
		return new ShelfData(action, board, title, key, display, sortKey, items, metadata, timestamp);
	}

	@Override
	public final boolean equals(Object other) {
		// Identity short-circuits to true.
		if (this != other) {
			if (other instanceof ShelfData) {
				ShelfData that = (ShelfData) other;
				// key, subtitle, items, board and extras are compared with equals called on this
				// side, so they must be non-null. title, owner and description use a null-tolerant
				// comparison.
				if (Preconditions.areEqual(this.title, that.title)
						&& this.key.equals(that.key)
						&& this.subtitle.equals(that.subtitle)
						&& this.items.equals(that.items)
						&& this.board.equals(that.board)
						&& this.extras.equals(that.extras)
						&& this.timestamp == that.timestamp
						&& Preconditions.areEqual(this.owner, that.owner)
						&& Preconditions.areEqual(this.description, that.description)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Folds the fields in the same order equals compares them, so equal objects produce equal
		// hashes.
		int hash = CollectionUtils4.hashOfNullable(this.title);
		hash = HashUtils3.mixStringField(this.key, hash);
		hash = HashUtils3.mixStringField(this.subtitle, hash);
		hash = CollectionUtils4.mixObject(this.items, hash);
		hash = CollectionUtils4.mixObject(this.board, hash);
		hash = CollectionUtils4.mixObject(this.extras, hash);
		return (HashUtils3.mixLong(this.timestamp, hash) + HashUtils3.hashObject(this.owner)) * 31
				+ HashUtils3.hashString(this.description);
	}
}
