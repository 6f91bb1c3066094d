/*
 * Field-free ConnectionEvent available as INSTANCE. Since equals accepts any SendAckTimedOut and
 * hashCode is constant, all instances behave alike in sets, maps and comparisons.
 */
package app.ui;

public final class SendAckTimedOut implements ConnectionEvent {

	public static final SendAckTimedOut INSTANCE = new SendAckTimedOut(0);

	public SendAckTimedOut() {
		// empty
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof SendAckTimedOut;
	}

	@Override
	public final int hashCode() {
		return -425077504;
	}

	@Override
	public final String toString() {
		return "SendAckTimedOut";
	}

	public SendAckTimedOut(int ignored) {
		// empty
	}

}
