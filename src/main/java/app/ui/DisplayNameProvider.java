/*
 * Supplies the text to show as an item's display name.
 */
package app.ui;

public interface DisplayNameProvider {
   String getDisplayName();
}
