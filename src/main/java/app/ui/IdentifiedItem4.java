/*
 * Exposes an identifier string together with a human-readable description string.
 */
package app.ui;

public interface IdentifiedItem4 {
    String getDescription();
    String getIdentifier();
}
