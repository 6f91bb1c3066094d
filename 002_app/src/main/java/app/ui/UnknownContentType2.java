/*
 * Shared ContentType5 constant with id 0, below the 1 to 8 used by the other content types.
 */
package app.ui;

public final class UnknownContentType2 extends ContentType5 {
    public static final UnknownContentType2 INSTANCE = new UnknownContentType2();

    public UnknownContentType2() {
        super(0, "UNKNOWN_CONTENT_TYPE");
    }
}
