/*
 * Plain mutable holder pairing a draft store session with an action mode and a nullable enabled
 * flag.
 */
package app.ui;

public final class ActionStateHolder {
    public DraftStoreSession state;
    public ActionMode mode;
    public Boolean enabled;
}
