/*
 * Holds one ViewUpdater in a final field set only by the constructor.
 */
package app.ui;

public final class ViewUpdaterHolder {
    public final ViewUpdater updater;

    public ViewUpdaterHolder(ViewUpdater viewUpdater) {
        this.updater = viewUpdater;
    }
}
