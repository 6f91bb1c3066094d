/*
 * Mutable pair of primary and secondary label strings, both null until set.
 */
package app.ui;

public final class LabelPair {
    public String primaryLabel;
    public String secondaryLabel;
    public LabelPair() {
        super();
    }
}
