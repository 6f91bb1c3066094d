/*
 * Immutable key that counts two instances equal when their key text, enabled flag and error code
 * all match, with a hash built from the same three fields.
 */
package app.ui;

public final class StateKey3 implements StateKey {
	public final String key;
	public final boolean enabled;
	public final ErrorCode errorCode;

	public StateKey3(ErrorCode errorCode, String str, boolean z) {
		this.key = str;
		this.enabled = z;
		this.errorCode = errorCode;
	}

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}

		if(obj instanceof StateKey3) {
			StateKey3 other = (StateKey3)obj;
			// key must be non-null, since equals calls it directly. errorCode is compared by
			// identity.
			if(this.key.equals(other.key)) {
				return this.enabled == other.enabled && this.errorCode == other.errorCode;
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		int i = ChangeTracker.combineBoolean(this.enabled, ComposerUtils.hashCodeOf(this.key));
		return ComposerUtils.combineHash(this.errorCode, i);
	}
}
