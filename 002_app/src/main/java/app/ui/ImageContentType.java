/*
 * A content state with no fields. Any two ImageContentType objects are equal, share one constant
 * hash and print as "Image", so callers can use the shared INSTANCE instead of new objects.
 */
package app.ui;

public final class ImageContentType implements MessageContentState {
    public static final ImageContentType INSTANCE = new ImageContentType(0);

    public ImageContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public ImageContentType(int i) {
    }

    @Override
    public String toString() {
        return "Image";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImageContentType);
    }

    @Override
    public int hashCode() {
        return 1838613002;
    }
}
