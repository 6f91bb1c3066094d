package app.ui;

/**
 * An {@link AppBaseRuntimeException} with error code.
 */
public final class CodedException3 extends AppBaseRuntimeException {
    /**
     * Error code.
     */
    public final int errorCode;

    /**
     * Constructs an instance.
     * 
     * @param message string; "Unknown error" is used when {@code null}
     * @param errorCode error code
     */
    public CodedException3(final String message, final int errorCode) {
        super(message == null ? "Unknown error" : message);

        // The code is stored as given; any int, including zero or a negative value, is kept.
        this.errorCode = errorCode;
    }
}
