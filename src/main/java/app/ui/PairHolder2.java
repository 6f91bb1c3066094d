/*
 * Mutable pair of untyped values, both null until assigned; the int constructor argument is
 * ignored.
 */
package app.ui;

public final class PairHolder2 {
    public Object first;
    public Object second;

    public PairHolder2() {
    }

    public PairHolder2(int i) {
    }
}
