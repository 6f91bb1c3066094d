/*
 * Factory contract that creates and returns a LocaleResources instance.
 */
package app.ui;

public interface ViewFactory {
    LocaleResources createView();
}
