/*
 * Session composer that can also be deactivated through one no-argument call.
 */
package app.ui;

public interface Deactivatable extends SessionComposer {
    void deactivate();
}
