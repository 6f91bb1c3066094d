/*
 * Immutable key made of a source entry, an owner, an enabled flag and a label, with field-by-field
 * equality and a hash built from the same four fields.
 */
package app.ui;

public final class ResourceKey {
	public final MediaEntry2 source;
	public final ResourceOwner owner;
	public final boolean enabled;
	public final String label;

	public ResourceKey(ResourceOwner owner, MediaEntry2 source, String label, boolean enabled) {
		this.source = source;
		this.owner = owner;
		this.enabled = enabled;
		this.label = label;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ResourceKey) {
				var other = (ResourceKey) obj;
				// This key's source and owner are dereferenced directly and must be non-null. The
				// label is compared through Preconditions.areEqual.
				if (source.equals(other.source) && owner.equals(other.owner)
						&& enabled == other.enabled && Preconditions.areEqual(label, other.label)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash folds in source, owner, enabled and label in that order, which keeps it
		// consistent with equals.
		int result = CollectionUtils4.A06(source);
		result = CollectionUtils4.A08(owner, result);
		return HashUtils3.A0P(enabled, result) + HashUtils3.A0J(label);
	}
}
