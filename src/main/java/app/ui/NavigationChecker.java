/*
 * Contract reporting whether backward or forward navigation is possible.
 */
package app.ui;

public interface NavigationChecker {
    boolean canGoBack();

    boolean canGoForward();
}
