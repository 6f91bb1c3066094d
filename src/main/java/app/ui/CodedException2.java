/*
 * Exception carrying a message and a numeric code; getMessage returns the stored message field
 * rather than the superclass's copy.
 */
package app.ui;

public final class CodedException2 extends Exception {
    public final Integer code;
    public final String message;

    public CodedException2(String message, Integer code) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
