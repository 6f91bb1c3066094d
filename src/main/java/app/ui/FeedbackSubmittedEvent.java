/*
 * A stateless event whose instances are all equal to each other, share one fixed hash code and
 * print as FeedbackSubmitted. INSTANCE is built through the int constructor, which ignores its
 * argument.
 */
package app.ui;

public final class FeedbackSubmittedEvent implements MarkerSeven {
    public static final FeedbackSubmittedEvent INSTANCE = new FeedbackSubmittedEvent(0);

    public FeedbackSubmittedEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FeedbackSubmittedEvent);
    }

    @Override
    public final int hashCode() {
        return 1656762750;
    }

    @Override
    public final String toString() {
        return "FeedbackSubmitted";
    }

    public FeedbackSubmittedEvent(int marker) {
    }
}
