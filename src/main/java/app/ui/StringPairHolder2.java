/*
 * Two mutable strings: the no-arg constructor sets label to "unknown", and the int one leaves both
 * null.
 */
package app.ui;

public final class StringPairHolder2 {
    public String label;
    public String detail;

    public StringPairHolder2() {
        label = "unknown";
        detail = null;
    }

    public StringPairHolder2(int unused) {}
}
