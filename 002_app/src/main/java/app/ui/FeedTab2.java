/*
 * Two feed tabs, each carrying a display label that getValue returns, such as "For you".
 */
package app.ui;

public enum FeedTab2 implements ValuedEnum {
    FOR_YOU("For you"),
    COLLECTIONS("Collections");
    
    public final String value;

    private FeedTab2(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
