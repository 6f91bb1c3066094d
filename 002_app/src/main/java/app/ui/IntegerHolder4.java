/*
 * Immutable state object holding one nullable Integer value.
 */
package app.ui;

public final class IntegerHolder4 implements StateBase {
    public final Integer value;

    public IntegerHolder4(Integer value) {
        this.value = value;
    }
}
