/*
 * Read-only contract for a module's name, state flags, timing values and its EventSink7 owner.
 */
package app.ui;

public interface ModuleInfo {
    boolean isReady();
    boolean isVisible();
    boolean isLocked();
    long getStartTime();
    String getName();
    long getDuration();
    String getModuleName();
    EventSink7 getOwner();
}
