/*
 * Tracker contract whose DEFAULT is the same NoOpTracker instance as NO_OP.
 */
package app.ui;

public interface Tracker3 {
    public static final Tracker3 NO_OP = new NoOpTracker();
    public static final Tracker3 DEFAULT = Tracker3.NO_OP;
}
