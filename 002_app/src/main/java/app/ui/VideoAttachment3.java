/*
 * Wraps a non-null String as a ValueKey whose equality and hash follow the string, so instances
 * with equal text match as keys.
 */
package app.ui;

public final class VideoAttachment3 implements ValueKey {
    public final String value;

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof VideoAttachment3) && this.value.equals(((VideoAttachment3) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public VideoAttachment3(String str) {
        Preconditions.requireNonNull(str);
        this.value = str;
    }
}
