package app.ui;

import java.io.IOException;

/**
 * Base class for an {@link IOException} that may hold a payload object.
 */
public abstract class PayloadIoException extends IOException {
	/**
	 * Returns the payload when this is a {@link PayloadHolderIoException}, else {@code null}.
	 */
	public Object getPayload() {
		// Every concrete subclass must also be a ProcessingIoException; otherwise this cast throws
		// ClassCastException before the check below.
		ProcessingIoException exception = (ProcessingIoException) this;
		if (exception instanceof PayloadHolderIoException) {
			return ((PayloadHolderIoException) exception).payload;
		}
		return null;
	}

	public abstract String getDetail();

	public PayloadIoException(String str) {
		super(str);
	}

	public PayloadIoException(String str, Throwable cause) {
		super(str, cause);
	}
}
