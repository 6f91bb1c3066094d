/*
 * Value key over a Badge3 source, a name, a sticky flag, a MIME type and an owner id, compared and
 * hashed over all five fields.
 */
package app.ui;

public final class RequestKey {
	public Badge3 source;
	public String name;
	public boolean sticky;
	public String mimeType;
	public String ownerId;

	public RequestKey(Badge3 source, String name, String mimeType, String ownerId, boolean sticky) {
		// The full constructor rejects a null source, while the no-argument constructor below does
		// no check and leaves source at the Java default of null.
		Preconditions.requireNonNull(source);
		this.source = source;
		this.name = name;
		this.sticky = sticky;
		this.mimeType = mimeType;
		this.ownerId = ownerId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof RequestKey) {
				RequestKey that = (RequestKey) other;
				if (Preconditions.areEqual(this.source, that.source) && Preconditions.areEqual(this.name, that.name) && this.sticky == that.sticky && Preconditions.areEqual(this.mimeType, that.mimeType) && Preconditions.areEqual(this.ownerId, that.ownerId)) {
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
		// Fields are hashed in the order source, name, sticky, mimeType, ownerId, and the ownerId
		// hash is added at the end without another factor of 31.
		int hash = (CollectionUtils4.seedHash(this.source) + HashUtils3.stringHashOrZero(this.name)) * 31;
		hash = HashUtils3.mixBooleanHash(this.sticky, hash);
		return HashUtils3.mixStringHash(this.mimeType, hash) + HashUtils3.lastStringHashOrZero(this.ownerId);
	}

	public RequestKey() {
	}
}
