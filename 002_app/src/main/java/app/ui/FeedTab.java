package app.ui;

/**
 * Names two feed tabs, each returning its display label as the value from getValue.
 */
public enum FeedTab implements ValuedEnum {
    FOR_YOU_FEED("For You Feed"),
    NUX("NUX");

    public final String label;

    FeedTab(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
