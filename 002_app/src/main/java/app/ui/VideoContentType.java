/*
 * A content state with no fields. Instances are equal by type alone, hash to one fixed constant
 * and print as "Video", so the single shared INSTANCE serves for all of them.
 */
package app.ui;

public final class VideoContentType implements MessageContentState {
    public static final VideoContentType INSTANCE = new VideoContentType(0);

    public VideoContentType() {
    }

    // Used for the shared instance; the argument is ignored.
    public VideoContentType(int i) {
    }

    @Override
    public String toString() {
        return "Video";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VideoContentType);
    }

    @Override
    public int hashCode() {
        return 1850502442;
    }
}
