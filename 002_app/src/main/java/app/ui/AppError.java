package app.ui;

/**
 * Error with a detail message.
 */
public final class AppError extends java.lang.Error {
    /**
     * Constructs an instance with default message.
     */
    public AppError() {
        // The default message is the string table entry at index 13.
        super(StringTable.getString(13));
    }

    /**
     * Constructs an instance.
     *
     * @param message string
     */
    public AppError(final String message) {
        super(message);
    }
}
