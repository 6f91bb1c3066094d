/*
 * Mutable pair of a label and a nullable Integer count; both constructors leave them null.
 */
package app.ui;

public final class CountedLabel {
    public String label;
    public Integer count;

    public CountedLabel() {
    }

    public CountedLabel(int i) {
    }
}
