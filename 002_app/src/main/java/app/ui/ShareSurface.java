/*
 * Two share-surface constants, each carrying a lowercase string that getValue returns.
 */
package app.ui;

public enum ShareSurface implements ValuedEnum {
    IG_DIRECT("ig_direct"),
    THREADS_SLIDE("threads_slide");

    public final String value;

    ShareSurface(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
