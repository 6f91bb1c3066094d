/*
 * Holds one mutable attachable view, null until assigned.
 */
package app.ui;

public final class StateHolder10 {

    public AttachableView state;

    public StateHolder10() {
        super();
    }

    /**
     * The int argument is ignored.
     */
    public StateHolder10(int i) {
    }
}
