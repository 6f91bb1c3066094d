/*
 * Declares one callback, onUserSessionWillEnd, which takes a single boolean.
 */
package app.ui;

public interface UserSessionListener {
    void onUserSessionWillEnd(boolean z);
}
