/*
 * Mutable holder for one Measurable2; both constructors leave it null.
 */
package app.ui;

public final class ValueHolder7 {
    public Measurable2 value;

    public ValueHolder7() {
    }

    public ValueHolder7(int i) {
    }
}
