/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 2 and type name IMAGE.
 */
package app.ui;

public final class ImageContentType2 extends ContentType5 {
    public static final ImageContentType2 INSTANCE = new ImageContentType2();

    public ImageContentType2() {
        super(2, "IMAGE");
    }
}
