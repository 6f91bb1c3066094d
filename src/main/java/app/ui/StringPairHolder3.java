/*
 * Mutable name and value strings, both null at first; the int constructor ignores its argument.
 */
package app.ui;

public final class StringPairHolder3 {
    public String name = null;
    public String value = null;

    public StringPairHolder3() {
    }

    public StringPairHolder3(int i) {
    }
}
