/*
 * Abstract base that adds no members of its own to CallbackInterface.
 */
package app.ui;

public abstract class AbstractLibraryListener implements CallbackInterface {
}
