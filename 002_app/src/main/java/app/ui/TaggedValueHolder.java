/*
 * Pairs a value with an int kind in final fields set at construction.
 */
package app.ui;

public final class TaggedValueHolder extends PagerCallback {
    public final int kind;
    public final Object value;

    public TaggedValueHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
        super();
    }
}
