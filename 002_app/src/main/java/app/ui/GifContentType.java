/*
 * A marker content state with no fields. All instances are equal to each other, hash to one fixed
 * constant and print as "Gif", so the shared INSTANCE can stand in for any of them.
 */
package app.ui;

public final class GifContentType implements MessageContentState {
    public static final GifContentType INSTANCE = new GifContentType(0);

    public GifContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public GifContentType(int i) {
    }

    @Override
    public String toString() {
        return "Gif";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GifContentType);
    }

    @Override
    public int hashCode() {
        return 2129283123;
    }
}
