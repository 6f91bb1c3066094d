/*
 * Mutable holder for one result plus a flag marking it finished.
 */
package app.ui;

public final class SingleResult {
    public boolean finished;
    public EventLogger13 result;
}
