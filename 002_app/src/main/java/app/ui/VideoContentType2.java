/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 1 and type name VIDEO.
 */
package app.ui;

public final class VideoContentType2 extends ContentType5 {
    public static final VideoContentType2 INSTANCE = new VideoContentType2();

    public VideoContentType2() {
        super(1, "VIDEO");
    }
}
