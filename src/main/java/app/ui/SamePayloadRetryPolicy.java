/*
 * A Labeled3 policy whose title is the fixed label retry_same_payload; both constructors ignore
 * any input, and DEFAULT is one shared instance.
 */
package app.ui;

public final class SamePayloadRetryPolicy implements Labeled3 {
    public static final SamePayloadRetryPolicy DEFAULT = new SamePayloadRetryPolicy(0);

    public SamePayloadRetryPolicy() {}

    @Override
    public final String getTitle() {
        return "retry_same_payload";
    }

    public SamePayloadRetryPolicy(int i) {}
}
