/*
 * Holds one WorkHandler in a final field set only by the constructor.
 */
package app.ui;

public final class WorkHandlerHolder {
    public final WorkHandler handler;

    public WorkHandlerHolder(WorkHandler workHandler) {
        this.handler = workHandler;
    }
}
