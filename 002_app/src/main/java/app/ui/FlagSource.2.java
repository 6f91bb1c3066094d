/*
 * Gives the enabled, visible and selected flags as boxed Booleans, so each may be null.
 */
package app.ui;

public interface FlagSource extends BaseValueSource {

    Boolean isEnabled();

    Boolean isVisible();

    Boolean isSelected();
}
