/*
 * Mutable single slot for any Object, null until set; int argument ignored.
 */
package app.ui;

public final class ObjectHolder4 {
    public Object value;

    public ObjectHolder4() {
    }

    public ObjectHolder4(int i) {
    }
}
