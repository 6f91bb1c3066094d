/*
 * Exposes a single subtitle string through one getter.
 */
package app.ui;

public interface Subtitled {
    String getSubtitle();
}
