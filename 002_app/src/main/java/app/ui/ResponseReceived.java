/*
 * ConnectionEvent with no fields, exposed as the INSTANCE singleton. equals accepts any
 * ResponseReceived, which matches the constant hashCode, so separately built instances still
 * compare equal.
 */
package app.ui;

public final class ResponseReceived implements ConnectionEvent {

	public static final ResponseReceived INSTANCE = new ResponseReceived(0);

	public ResponseReceived() {
		// empty
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof ResponseReceived;
	}

	@Override
	public final int hashCode() {
		return -414068518;
	}

	@Override
	public final String toString() {
		return "ResponseReceived";
	}

	public ResponseReceived(int ignored) {
		// empty
	}

}
