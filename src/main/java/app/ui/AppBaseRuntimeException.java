package app.ui;

/**
 * Base class of a run-time exception class.
 */
public class AppBaseRuntimeException extends RuntimeException {
    /**
     * Constructs an instance with <code>null</code> detail message.
     */
    public AppBaseRuntimeException() {
    }

    /**
     * Constructs an instance with a detail message.
     * 
     * @param message A detail message
     */
    public AppBaseRuntimeException(String message) {
        // A null message behaves like the no-argument constructor.
        super(message);
    }
}
