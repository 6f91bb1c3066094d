/*
 * Fieldless ConnectionEvent shared through INSTANCE. Both constructors build identical objects,
 * with the int one ignoring its argument, and equals plus the constant hashCode make any two
 * instances equal.
 */
package app.ui;

public final class StorageRecoveryConnected implements ConnectionEvent {

	public static final StorageRecoveryConnected INSTANCE = new StorageRecoveryConnected(0);

	public StorageRecoveryConnected() {
		// empty
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof StorageRecoveryConnected;
	}

	@Override
	public final int hashCode() {
		return -1266789039;
	}

	@Override
	public final String toString() {
		return "StorageRecoveryConnected";
	}

	public StorageRecoveryConnected(int ignored) {
		// empty
	}

}
