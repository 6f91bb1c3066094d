/*
 * Contract supplying a subtitle string through getSubtitle.
 */
package app.ui;

public interface TextSupplier {
    String getSubtitle();
}
