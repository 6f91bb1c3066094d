/*
 * Stateless ConnectionEvent marker with a shared INSTANCE. equals treats any two instances as
 * equal, and the constant hash and fixed name keep them interchangeable.
 */
package app.ui;

public final class ResetRequested implements ConnectionEvent {

	public static final ResetRequested INSTANCE = new ResetRequested(0);

	public ResetRequested() {
		// empty
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof ResetRequested;
	}

	@Override
	public final int hashCode() {
		return -1607047049;
	}

	@Override
	public final String toString() {
		return "ResetRequested";
	}

	public ResetRequested(int ignored) {
		// empty
	}

}
