/*
 * Contract supplying a title string through getTitle.
 */
package app.ui;

public interface NamedStringSupplier {
    String getTitle();
}
