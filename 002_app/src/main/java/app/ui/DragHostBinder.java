/*
 * Implements DragHost by holding a DragHostConfig; it adds no behavior here.
 */
package app.ui;

public final class DragHostBinder implements DragHost {
    public final DragHostConfig host;

    public DragHostBinder(DragHostConfig host) {
        this.host = host;
    }
}
