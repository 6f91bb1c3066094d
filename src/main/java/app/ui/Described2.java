/*
 * Exposes a name and a description as strings.
 */
package app.ui;

public interface Described2 {
    String getDescription();

    String getName();
}
