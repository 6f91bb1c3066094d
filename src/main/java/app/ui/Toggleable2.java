/*
 * Single-method interface reporting whether something is enabled.
 */
package app.ui;

public interface Toggleable2 {
    boolean isEnabled();
}
