/*
 * Pairs an int index with an object; both fields are final.
 */
package app.ui;

public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
